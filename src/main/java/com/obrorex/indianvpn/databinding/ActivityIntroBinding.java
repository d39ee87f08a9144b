/*
 * View binding for the intro screen. Its root view is itself the container, so introContainer and
 * getRoot return the same FrameLayout.
 */
package com.obrorex.indianvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import com.obrorex.indianvpn.R;

/** Binding for activity_intro: the container the intro pages are shown in. */
public final class ActivityIntroBinding implements ViewBinding {
    public final FrameLayout introContainer;

    private ActivityIntroBinding(FrameLayout root) {
        introContainer = root;
    }

    @Override
    public FrameLayout getRoot() {
        return introContainer;
    }

    public static ActivityIntroBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent. bind throws ClassCastException if the layout's root is not a
        // FrameLayout.
        return bind(inflater.inflate(R.layout.activity_intro, null, false));
    }

    public static ActivityIntroBinding bind(View root) {
        return new ActivityIntroBinding((FrameLayout) root);
    }
}
