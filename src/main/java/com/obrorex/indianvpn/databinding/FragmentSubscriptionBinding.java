/*
 * View binding for the subscription screen. bind casts the root to LinearLayout, and the
 * constructor finds the two plan buttons by id.
 */
package com.obrorex.indianvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.obrorex.indianvpn.R;

/** Binding for fragment_subscription: the monthly and yearly plans. */
public final class FragmentSubscriptionBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Button monthly;
    public final Button yearly;

    private FragmentSubscriptionBinding(LinearLayout root) {
        rootView = root;
        // A missing id leaves the button field null, because findViewById does not throw.
        monthly = root.findViewById(R.id.monthly);
        yearly = root.findViewById(R.id.yearly);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentSubscriptionBinding inflate(LayoutInflater inflater) {
        // With no parent, no container layout params are applied to the root.
        return inflate(inflater, null, false);
    }

    public static FragmentSubscriptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.fragment_subscription, parent, attachToParent));
    }

    public static FragmentSubscriptionBinding bind(View root) {
        return new FragmentSubscriptionBinding((LinearLayout) root);
    }
}
