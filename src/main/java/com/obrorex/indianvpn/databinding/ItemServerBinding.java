/*
 * View binding for one server card in the list, which also provides the strict find helper that
 * the other bindings in this package reuse. bind checks the layout by finding two barrier views it
 * does not keep, then resolves ten children and passes them to the public constructor. Every
 * lookup goes through find, so a bound instance has no null fields.
 */
package com.obrorex.indianvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.obrorex.indianvpn.R;

/** Binding for layout/item_server.xml, written as the generator would (the adapter builds it itself). */
public final class ItemServerBinding implements ViewBinding {
    private final CardView rootView;
    public final TextView connectedDevices;
    public final AppCompatImageView flag;
    public final AppCompatTextView freeConnectDuration;
    public final TextView freeOrPremium;
    public final AppCompatImageButton options;
    public final TextView ping;
    public final SpinKitView pinging;
    public final TextView subtitle;
    public final TextView title;

    public ItemServerBinding(CardView rootView, TextView connectedDevices, AppCompatImageView flag,
                             AppCompatTextView freeConnectDuration, TextView freeOrPremium,
                             AppCompatImageButton options, TextView ping, SpinKitView pinging,
                             TextView subtitle, TextView title) {
        this.rootView = rootView;
        this.connectedDevices = connectedDevices;
        this.flag = flag;
        this.freeConnectDuration = freeConnectDuration;
        this.freeOrPremium = freeOrPremium;
        this.options = options;
        this.ping = ping;
        this.pinging = pinging;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    public static ItemServerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated against the parent for layout params and attached by hand only when requested,
        // which then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_server, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static ItemServerBinding bind(View root) {
        // The barriers are not stored. Looking them up makes bind fail early if the layout lacks
        // them.
        find(root, R.id.info_barrier);
        find(root, R.id.ping_barrier);
        return new ItemServerBinding((CardView) root, find(root, R.id.connected_devices), find(root, R.id.flag),
                find(root, R.id.free_connect_duration), find(root, R.id.freeOrPremium), find(root, R.id.options),
                find(root, R.id.ping), find(root, R.id.pinging), find(root, R.id.subtitle), find(root, R.id.title));
    }

    /** The generated lookup: a required view that is missing is named in the exception. */
    static <V extends View> V find(View root, int id) {
        // findChildViewById searches the root's descendants, not the root itself, and returns null
        // when nothing matches.
        V view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            // The message holds the full resource name in the form package:id/name rather than the
            // bare integer id.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // The cast is unchecked: the type the caller expects decides V, so a view of a mismatched
        // type fails with ClassCastException where the result is used.
        return view;
    }
}
