// Stand-in for preferencex's SwitchPreferenceCompat as the app's build shipped it, where its two
// click handlers were merged into the app's listeners as the static U (row content) and V (switch).
package com.takisoft.preferencex;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class SwitchPreferenceCompat extends androidx.preference.SwitchPreferenceCompat {
    public SwitchPreferenceCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A click on the row: the preference's own click (opens its fragment, or toggles). */
    public static void U(SwitchPreferenceCompat preference, View view) {
        preference.performClick(view);
    }

    /** A click on the switch: toggles the value. */
    public static void V(SwitchPreferenceCompat preference) {
        preference.onClick();
    }
}
