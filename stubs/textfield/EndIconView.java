// Stand-in for Material's internal text-field end-icon holder: clicking it clicks the end icon.
package textfield;

import android.view.View;

public class EndIconView {
    public final View icon;

    public EndIconView(View icon) {
        this.icon = icon;
    }

    public void performEndIconClick() {
        icon.performClick();
    }
}
