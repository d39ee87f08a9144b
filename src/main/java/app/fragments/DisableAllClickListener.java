/*
 * One listener class serves several screens. Each click casts owner to the type its kind expects,
 * so pairing a kind with the wrong owner fails with ClassCastException only when the button is
 * clicked. Kind 0 works on the adapter's full app list, not only the visible rows, and persists
 * through AppSettings. Kind 2 depends on SubscriptionFragment having received its yearly
 * SkuDetails.
 */
package app.fragments;

import android.view.View;

import adapters.AppListAdapter;
import com.android.billingclient.api.SkuDetails;
import com.obrorex.indianvpn.data.models.Application;
import com.takisoft.preferencex.SwitchPreferenceCompat;
import kotlin.jvm.internal.Intrinsics;
import app.settings.AppSettings;

import java.util.HashSet;
import java.util.Objects;

/**
 * kind selects both the action and the owner's type: 0 deactivates all allowed apps, 1 toggles the
 * connection, 2 buys the yearly plan, and any other value goes to the switch preference.
 */
public final class DisableAllClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                AllowedAppsFragment allowedAppsFragment = (AllowedAppsFragment) owner;
                AppListAdapter appListAdapter = allowedAppsFragment.adapter;
                // Throws NullPointerException at once if the fragment has no adapter yet.
                Objects.requireNonNull(appListAdapter);
                // A set, so duplicate package names collapse into one stored entry.
                HashSet<String> packageNames = new HashSet<>();
                // Every app is deactivated and its package name recorded, so the whole list is
                // saved as disallowed.
                for (Application app : appListAdapter.allApps) {
                    app.setActive(false);
                    packageNames.add(app.getPackageName());
                }
                // Every row is rebound, because every row's switch may have changed.
                appListAdapter.notifyDataSetChanged();
                AppSettings.Companion.saveDisallowedApps(packageNames);
                // The active count drops to 0 to match the apps just deactivated.
                appListAdapter.activeCount = 0;
                // The listener is told as well, so the count it shows matches activeCount.
                appListAdapter.countChangeListener.updateActiveCount(0);
                return;
            case 1:
                MainFragment mainFragment = (MainFragment) owner;
                mainFragment.toggleConnection();
                return;
            case 2:
                SubscriptionFragment subscriptionFragment = (SubscriptionFragment) owner;
                SkuDetails skuDetails = subscriptionFragment.yearlySku;
                // yearlySku is lateinit, and read from Java it is null until the SKU query has
                // found the yearly plan.
                if (skuDetails != null) {
                    subscriptionFragment.purchase(skuDetails);
                    return;
                } else {
                    // A click before yearlySku is set ends in an exception rather than a purchase.
                    Intrinsics.throwUninitializedProperty("yearlySku");
                    // If the call above returns, throwing null still ends the branch with an
                    // exception.
                    throw null;
                }
            default:
                // The clicked view is not passed here, unlike in EnableAllClickListener's default
                // branch.
                SwitchPreferenceCompat.V((SwitchPreferenceCompat) owner);
                return;
        }
    }

    /**
     * Arguments come as owner then kind, the reverse of the field order.
     */
    public DisableAllClickListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
