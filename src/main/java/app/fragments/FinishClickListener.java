/*
 * Click listener with two behaviors chosen by kind. Kind 0 closes the onboarding's host
 * IntroActivity, together with the activities below it in its task, through finishAffinity. Any
 * other kind passes the owner to SwitchPreferenceCompat.V.
 */
package app.fragments;

import android.view.View;

import com.obrorex.indianvpn.activities.IntroActivity;
import com.takisoft.preferencex.SwitchPreferenceCompat;

public final class FinishClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                OnboardingFragment onboardingFragment = (OnboardingFragment) owner;
                IntroActivity introActivity = onboardingFragment.host;
                // A detached fragment has no host, and the click is then ignored.
                if (introActivity != null) {
                    introActivity.finishAffinity();
                    return;
                }
                return;
            default:
                SwitchPreferenceCompat.V((SwitchPreferenceCompat) owner);
                return;
        }
    }

    public FinishClickListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
