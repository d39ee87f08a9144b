package app.fragments;

import android.view.View;

import com.obrorex.indianvpn.activities.IntroActivity;
import com.obrorex.indianvpn.activities.MainActivity;

import app.base.BaseFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * kind 0 opens the privacy document from onboarding; any other value sends the servers screen
 * home.
 */
public final class PrivacyClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseFragment owner;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                BaseFragment onboardingFragment = (OnboardingFragment) owner;
                int initialPage = OnboardingFragment.INITIAL_PAGE;
                Intrinsics.checkNotNullParameter(onboardingFragment, "this$0");
                IntroActivity introActivity = (IntroActivity) onboardingFragment.host;
                // With no host activity attached the click does nothing.
                if (introActivity != null) {
                    introActivity.openDocument("privacy");
                    return;
                }
                return;
            default:
                BaseFragment serversFragment = (ServersFragment) owner;
                int serversIndex = ServersFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(serversFragment, "this$0");
                // The host must be a MainActivity here, or the cast throws.
                MainActivity mainActivity = (MainActivity) serversFragment.host;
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
