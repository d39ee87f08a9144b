/*
 * One click listener serves three owners, chosen by kind. Kind 0 treats the owner as a
 * BackButtonFragment and sends a back press to its host activity. Kind 1 treats it as a
 * MainFragment: it shows an ad, then opens a ServersFragment that carries the current server. Any
 * other kind passes the owner to SwitchPreferenceCompat.V. The owner must be of the class its kind
 * expects, or the cast throws ClassCastException.
 */
package app.fragments;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.obrorex.indianvpn.activities.MainActivity;
import com.obrorex.indianvpn.helpers.AdsManager;
import com.obrorex.indianvpn.services.VPNService;
import com.takisoft.preferencex.SwitchPreferenceCompat;

import android.os.Bundle;

import app.base.BaseFragment;
import app.strings.StringPool;

public final class BackPressClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick; any value other than 0 or 1 takes the default branch.
     */
    public final int kind;
    public final Object owner;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                BaseFragment baseFragment = (BackButtonFragment) owner;
                ComponentActivity activity = baseFragment.host;
                // The host is null once the fragment is detached, and the click then does nothing.
                if (activity != null) {
                    activity.onBackPressed();
                    return;
                }
                return;
            case 1:
                MainFragment mainFragment = (MainFragment) owner;
                MainActivity mainActivity = mainFragment.host;
                if (mainActivity != null) {
                    AdsManager.Companion.showAd(mainActivity);
                }
                ServersFragment serversFragment = new ServersFragment();
                Bundle bundle = new Bundle();
                String serverKey = StringPool.decode(-51289439579249L);
                VPNService vpnService = mainFragment.vpnService;
                // The selected server is stored under the StringPool key, or null when the
                // fragment has no VPNService yet.
                bundle.putSerializable(serverKey, vpnService != null ? vpnService.selectedServer : null);
                serversFragment.setArguments(bundle);
                MainActivity hostActivity = mainFragment.host;
                // Without a host the ServersFragment is built but never shown; the ad step above
                // is skipped in the same case.
                if (hostActivity != null) {
                    hostActivity.navigateTo(serversFragment, false);
                    return;
                }
                return;
            default:
                SwitchPreferenceCompat.V((SwitchPreferenceCompat) owner);
                return;
        }
    }

    public BackPressClickListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
