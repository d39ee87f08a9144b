/*
 * View binding for one notification card: the CardView root with body, received time, title and a
 * delete button. bind looks these up with findViewById and hands them to the public constructor,
 * which other code can also call directly with views it found.
 */
package com.obrorex.indianvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import com.obrorex.indianvpn.R;

public final class ItemNotificationBinding implements ViewBinding {
    private final CardView rootView;
    public final TextView body;
    public final AppCompatImageButton delete;
    public final TextView received;
    public final TextView title;

    /** Public: NotificationListAdapter builds it after its own child lookup. */
    public ItemNotificationBinding(CardView rootView, TextView body, AppCompatImageButton delete, TextView received, TextView title) {
        this.rootView = rootView;
        this.body = body;
        this.delete = delete;
        this.received = received;
        this.title = title;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    public static ItemNotificationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.item_notification, parent, attachToParent));
    }

    public static ItemNotificationBinding bind(View root) {
        // findViewById returns null for a missing id, so a field can be null instead of bind
        // failing. Each result is cast to the type of its constructor parameter.
        return new ItemNotificationBinding((CardView) root, root.findViewById(R.id.body), root.findViewById(R.id.delete),
                root.findViewById(R.id.received), root.findViewById(R.id.title));
    }
}
