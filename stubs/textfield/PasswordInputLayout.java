// Stand-in for Material's internal password-toggle end icon: the field it masks and the icon whose
// state follows the masking.
package textfield;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

public class PasswordInputLayout {
    public EditText editText;
    public final View endIcon;

    public PasswordInputLayout(EditText editText, View endIcon) {
        this.editText = editText;
        this.endIcon = endIcon;
    }

    /** The icon shows "visible" while the text is not masked. */
    public void refreshEndIcon() {
        endIcon.setActivated(!(editText.getTransformationMethod() instanceof PasswordTransformationMethod));
    }
}
