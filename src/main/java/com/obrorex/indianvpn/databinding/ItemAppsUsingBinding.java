/*
 * View binding for one row of the app list: a ConstraintLayout root with a switch and an icon. The
 * public constructor lets callers wrap views they found themselves. bind instead resolves both
 * views with ItemServerBinding.find, which throws if either one is missing.
 */
package com.obrorex.indianvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obrorex.indianvpn.R;

/** Binding for layout/item_apps_using.xml, written as the generator would (the adapter builds it itself). */
public final class ItemAppsUsingBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final SwitchCompat activate;
    public final ImageView icon;

    public ItemAppsUsingBinding(ConstraintLayout rootView, SwitchCompat activate, ImageView icon) {
        this.rootView = rootView;
        this.activate = activate;
        this.icon = icon;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemAppsUsingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated against the parent so the row gets the list's layout params, but attached only
        // when asked, and attaching needs a non-null parent.
        View root = inflater.inflate(R.layout.item_apps_using, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static ItemAppsUsingBinding bind(View root) {
        return new ItemAppsUsingBinding((ConstraintLayout) root, ItemServerBinding.find(root, R.id.activate),
                ItemServerBinding.find(root, R.id.icon));
    }
}
