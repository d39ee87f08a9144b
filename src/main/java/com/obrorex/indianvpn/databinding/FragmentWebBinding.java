/*
 * View binding for the web page screen: a LinearLayout root whose back button and WebView are
 * found by id when it is bound.
 */
package com.obrorex.indianvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.obrorex.indianvpn.R;

/** Binding for fragment_web: a back button over a web page. */
public final class FragmentWebBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Button back;
    public final WebView web;

    private FragmentWebBinding(LinearLayout root) {
        rootView = root;
        // Both lookups return null instead of failing when the layout lacks the id.
        back = root.findViewById(R.id.back);
        web = root.findViewById(R.id.web);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentWebBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.fragment_web, parent, attachToParent));
    }

    public static FragmentWebBinding bind(View root) {
        // The root must be a LinearLayout or the cast throws.
        return new FragmentWebBinding((LinearLayout) root);
    }
}
