/*
 * View binding for the onboarding page. bind casts the root to LinearLayout, and the constructor
 * resolves the four buttons by id on it.
 */
package com.obrorex.indianvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.obrorex.indianvpn.R;

/** Binding for fragment_onboarding: privacy, terms, accept and decline. */
public final class FragmentOnboardingBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Button privacy;
    public final Button terms;
    public final Button accept;
    public final Button decline;

    private FragmentOnboardingBinding(LinearLayout root) {
        rootView = root;
        // findViewById returns null for an absent id, so a button missing from the layout leaves
        // its field null.
        privacy = root.findViewById(R.id.privacy);
        terms = root.findViewById(R.id.terms);
        accept = root.findViewById(R.id.accept);
        decline = root.findViewById(R.id.decline);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentOnboardingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.fragment_onboarding, parent, attachToParent));
    }

    public static FragmentOnboardingBinding bind(View root) {
        // Fails with ClassCastException unless the layout's root is a LinearLayout.
        return new FragmentOnboardingBinding((LinearLayout) root);
    }
}
