/*
 * View binding for one intro page: a LinearLayout root with a title, body text and a next button,
 * all found by id in the constructor.
 */
package com.obrorex.indianvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.obrorex.indianvpn.R;

/** Binding for fragment_intro: one intro page. */
public final class FragmentIntroBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView title;
    public final TextView text;
    public final Button next;

    private FragmentIntroBinding(LinearLayout root) {
        // These lookups use findViewById, which returns null for a missing id instead of throwing.
        // A layout that lacks one of these views only shows the problem when that field is used.
        rootView = root;
        title = root.findViewById(R.id.title);
        text = root.findViewById(R.id.text);
        next = root.findViewById(R.id.next);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentIntroBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.fragment_intro, parent, attachToParent));
    }

    public static FragmentIntroBinding bind(View root) {
        return new FragmentIntroBinding((LinearLayout) root);
    }
}
