/*
 * Click listener for two fragments chosen by kind. Kind 0 asks the OnboardingFragment's
 * IntroActivity to open the "privacy" document. Any other kind sends a ServersFragment back to the
 * home screen through its MainActivity.
 */
package app.fragments;

import android.view.View;

import com.obrorex.indianvpn.activities.IntroActivity;
import com.obrorex.indianvpn.activities.MainActivity;

import app.base.BaseFragment;

public final class PrivacyClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseFragment owner;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // The owner must be an OnboardingFragment for kind 0 and a ServersFragment
                // otherwise, or the cast throws ClassCastException.
                OnboardingFragment onboardingFragment = (OnboardingFragment) owner;
                IntroActivity introActivity = onboardingFragment.host;
                if (introActivity != null) {
                    introActivity.openDocument("privacy");
                    return;
                }
                return;
            default:
                ServersFragment serversFragment = (ServersFragment) owner;
                MainActivity mainActivity = serversFragment.host;
                // When the host is null because the fragment is detached, the click does nothing.
                if (mainActivity != null) {
                    mainActivity.showHomeFragment(null, false);
                    return;
                }
                return;
        }
    }

    public PrivacyClickListener(BaseFragment baseFragment, int kind) {
        this.kind = kind;
        this.owner = baseFragment;
    }
}
