/*
 * View binding for the allowed apps screen: a FrameLayout root plus eight required children. bind
 * looks up each child with ItemServerBinding.find, which throws and names any missing id, and
 * passes them to the private constructor. Every public field is therefore non-null once the
 * binding exists. Both inflate overloads end in bind.
 */
package com.obrorex.indianvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.obrorex.indianvpn.R;

/** Binding for layout/fragment_allowed_apps.xml, written as the generator would. */
public final class FragmentAllowedAppsBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final LinearLayout container;
    public final Button disableAll;
    public final Button enableAll;
    public final ProgressBar pbLoading;
    public final RecyclerView rvAppsList;
    public final TextView sActiveApps;
    public final TextInputLayout searchBar;
    public final TextView tvLoading;

    private FragmentAllowedAppsBinding(FrameLayout rootView, LinearLayout container, Button disableAll,
                                       Button enableAll, ProgressBar pbLoading, RecyclerView rvAppsList,
                                       TextView sActiveApps, TextInputLayout searchBar, TextView tvLoading) {
        this.rootView = rootView;
        this.container = container;
        this.disableAll = disableAll;
        this.enableAll = enableAll;
        this.pbLoading = pbLoading;
        this.rvAppsList = rvAppsList;
        this.sActiveApps = sActiveApps;
        this.searchBar = searchBar;
        this.tvLoading = tvLoading;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentAllowedAppsBinding inflate(LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    public static FragmentAllowedAppsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching lets the parent generate the root's
        // layout params. The view is then attached by hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_allowed_apps, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static FragmentAllowedAppsBinding bind(View root) {
        // find infers each view type from the constructor parameter it fills, so a view of a
        // different class in the layout fails here with ClassCastException.
        return new FragmentAllowedAppsBinding((FrameLayout) root, ItemServerBinding.find(root, R.id.container),
                ItemServerBinding.find(root, R.id.disable_all), ItemServerBinding.find(root, R.id.enable_all),
                ItemServerBinding.find(root, R.id.pb_loading), ItemServerBinding.find(root, R.id.rv_apps_list),
                ItemServerBinding.find(root, R.id.s_active_apps), ItemServerBinding.find(root, R.id.search_bar),
                ItemServerBinding.find(root, R.id.tv_loading));
    }
}
