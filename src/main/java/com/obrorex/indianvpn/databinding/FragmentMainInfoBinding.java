/*
 * View binding for the traffic card included in the main screen. It has no inflate method and is
 * only bound to a card that is already in a view tree.
 */
package com.obrorex.indianvpn.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.obrorex.indianvpn.R;

/** Binding for layout/fragment_main_info.xml (included in fragment_main), written as the generator would. */
public final class FragmentMainInfoBinding implements ViewBinding {
    private final CardView rootView;
    public final TextView dataDown;
    public final TextView dataUp;
    public final CardView infoCard;

    private FragmentMainInfoBinding(CardView root) {
        rootView = root;
        // The card is the root, so infoCard and getRoot return the same view.
        infoCard = root;
        dataDown = root.findViewById(R.id.data_down);
        dataUp = root.findViewById(R.id.data_up);
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    public static FragmentMainInfoBinding bind(View root) {
        return new FragmentMainInfoBinding((CardView) root);
    }
}
