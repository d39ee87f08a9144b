/*
 * View binding for the server list screen: a FrameLayout root with back and refresh buttons, a
 * loading spinner and the list. bind resolves all four through ItemServerBinding.find, so a
 * missing view fails at bind time with its id named. Both inflate overloads route through bind.
 */
package com.obrorex.indianvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obrorex.indianvpn.R;

/** Binding for layout/fragment_servers.xml, written as the generator would. */
public final class FragmentServersBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final Button back;
    public final ProgressBar loadingServers;
    public final Button refresh;
    public final RecyclerView serversList;

    private FragmentServersBinding(FrameLayout rootView, Button back, ProgressBar loadingServers,
                                   Button refresh, RecyclerView serversList) {
        this.rootView = rootView;
        this.back = back;
        this.loadingServers = loadingServers;
        this.refresh = refresh;
        this.serversList = serversList;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentServersBinding inflate(LayoutInflater inflater) {
        // Without a parent, the root keeps no layout params from a container.
        return inflate(inflater, null, false);
    }

    public static FragmentServersBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated against the parent for layout params and attached only on request, which then
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_servers, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static FragmentServersBinding bind(View root) {
        // Each view that is found is cast to the type of its constructor parameter.
        return new FragmentServersBinding((FrameLayout) root, ItemServerBinding.find(root, R.id.back),
                ItemServerBinding.find(root, R.id.loading_servers), ItemServerBinding.find(root, R.id.refresh),
                ItemServerBinding.find(root, R.id.servers_list));
    }
}
