/*
 * View binding for the main screen: a DrawerLayout root and four children looked up by id when it
 * is bound. inflate takes no parent, so it always creates a detached view tree for the activity to
 * set as its content.
 */
package com.obrorex.indianvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.navigation.NavigationView;
import com.obrorex.indianvpn.R;

/** Binding for activity_main (phone and television variants; the side pane exists only on TV). */
public final class ActivityMainBinding implements ViewBinding {
    public final DrawerLayout drawerLayout;
    public final Toolbar toolbar;
    public final NavigationView navView;
    public final FrameLayout fragmentSide;
    public final Guideline guidelineMiddle;

    private ActivityMainBinding(DrawerLayout root) {
        drawerLayout = root;
        // findViewById returns null for any id the inflated layout variant lacks, so these fields
        // can be null. Bindings built with ItemServerBinding.find throw in that case instead.
        toolbar = root.findViewById(R.id.toolbar);
        navView = root.findViewById(R.id.nav_view);
        fragmentSide = root.findViewById(R.id.fragment_side);
        guidelineMiddle = root.findViewById(R.id.guideline_middle);
    }

    @Override
    public DrawerLayout getRoot() {
        return drawerLayout;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_main, null, false));
    }

    public static ActivityMainBinding bind(View root) {
        // The root must be a DrawerLayout or the cast fails.
        return new ActivityMainBinding((DrawerLayout) root);
    }
}
