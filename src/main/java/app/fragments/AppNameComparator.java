package app.fragments;

import com.obrorex.indianvpn.data.models.Application;

import java.util.Comparator;

/**
 * Used to sort apps by their name in ascending order
 */
public final class AppNameComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // Plain String.compareTo is case-sensitive, so "Zoom" sorts before "apps".
        return ((Application) first).getName().compareTo(((Application) second).getName());
    }
}
