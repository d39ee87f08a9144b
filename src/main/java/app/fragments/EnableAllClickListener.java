/*
 * Counterpart of DisableAllClickListener for the same screens: kind selects both the action and
 * the cast applied to owner at click time. Kind 0 turns on every app in the adapter's full list
 * and removes the stored exclusions. Kind 1 needs SubscriptionFragment's monthly SkuDetails to
 * have arrived.
 */
package app.fragments;

import android.view.View;

import adapters.AppListAdapter;
import com.android.billingclient.api.SkuDetails;
import com.obrorex.indianvpn.data.models.Application;
import com.takisoft.preferencex.SwitchPreferenceCompat;
import kotlin.jvm.internal.Intrinsics;
import app.settings.AppSettings;

/**
 * kind 0 reactivates all apps, 1 buys the monthly plan, and any other value goes to the switch
 * preference with the clicked view.
 */
public final class EnableAllClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                AllowedAppsFragment allowedAppsFragment = (AllowedAppsFragment) owner;
                AppListAdapter appListAdapter = allowedAppsFragment.adapter;
                // There is no null check here, so an owner without an adapter throws
                // NullPointerException on this line.
                for (Application app : appListAdapter.allApps) {
                    app.setActive(true);
                }
                // All rows rebind, because every switch may have flipped.
                appListAdapter.notifyDataSetChanged();
                // Putting a null set removes the disallowed-apps entry instead of storing an empty
                // set.
                AppSettings.Companion.getPreferences().edit().putStringSet(AppSettings.DISALLOWED_APPS_KEY, null).apply();
                // Every app is active now, shown or filtered out.
                int size = appListAdapter.allApps.size();
                appListAdapter.activeCount = size;
                // activeCount is set before the listener is told, so both agree when it runs.
                appListAdapter.countChangeListener.updateActiveCount(size);
                return;
            case 1:
                SubscriptionFragment subscriptionFragment = (SubscriptionFragment) owner;
                SkuDetails skuDetails = subscriptionFragment.monthlySku;
                // monthlySku reads as null from Java until the SKU query delivers the monthly
                // plan.
                if (skuDetails != null) {
                    subscriptionFragment.purchase(skuDetails);
                    return;
                } else {
                    Intrinsics.throwUninitializedProperty("monthlySku");
                    // If the call above returns, throwing null still ends the branch with an
                    // exception.
                    throw null;
                }
            default:
                // Passes the clicked view along, unlike the disable listener's default branch.
                SwitchPreferenceCompat.U((SwitchPreferenceCompat) owner, view);
                return;
        }
    }

    public EnableAllClickListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
