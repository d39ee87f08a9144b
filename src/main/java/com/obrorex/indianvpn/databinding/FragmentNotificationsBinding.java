/*
 * View binding for the notifications screen: a FrameLayout root holding a progress bar, the list
 * and an empty-state text. bind finds the three children and passes them to the private
 * constructor, and both inflate overloads lead to bind.
 */
package com.obrorex.indianvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.obrorex.indianvpn.R;

public final class FragmentNotificationsBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ProgressBar loading;
    public final RecyclerView notifications;
    public final TextView noNotifications;

    private FragmentNotificationsBinding(FrameLayout rootView, ProgressBar loading, RecyclerView notifications, TextView noNotifications) {
        this.rootView = rootView;
        this.loading = loading;
        this.notifications = notifications;
        this.noNotifications = noNotifications;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentNotificationsBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    public static FragmentNotificationsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.fragment_notifications, parent, attachToParent));
    }

    public static FragmentNotificationsBinding bind(View root) {
        // The type of each findViewById result is inferred from its constructor parameter. A
        // missing id yields a null field rather than an exception.
        return new FragmentNotificationsBinding((FrameLayout) root, root.findViewById(R.id.loading),
                root.findViewById(R.id.notifications), root.findViewById(R.id.no_notifications));
    }
}
