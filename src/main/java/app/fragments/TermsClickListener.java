/*
 * Click listener with three behaviors chosen by kind. Kind 0 opens the "terms" document from the
 * onboarding's IntroActivity. Kind 1 refreshes the server list of a ServersFragment, and any other
 * kind passes the owner and the clicked view to SwitchPreferenceCompat.U. For kind 1 the UI
 * switches to a loading state first. The fragment's updateServers coroutine is then launched on
 * the IO dispatcher in the view lifecycle scope, so destroying the fragment's view cancels it.
 */
package app.fragments;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.obrorex.indianvpn.activities.IntroActivity;
import com.takisoft.preferencex.SwitchPreferenceCompat;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import timber.log.Timber;

public final class TermsClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // The owner must be of the class this kind expects, or the cast throws
                // ClassCastException.
                OnboardingFragment onboardingFragment = (OnboardingFragment) owner;
                IntroActivity introActivity = (IntroActivity) onboardingFragment.host;
                if (introActivity != null) {
                    introActivity.openDocument("terms");
                    return;
                }
                return;
            case 1:
                ServersFragment serversFragment = (ServersFragment) owner;
                Timber.d("Update servers");
                View loadingView = serversFragment.getBinding().loadingServers;
                // The spinner is shown while the list is removed from layout and the refresh
                // button keeps its space but is hidden.
                loadingView.setVisibility(View.VISIBLE);
                View serversListView = serversFragment.getBinding().serversList;
                serversListView.setVisibility(View.GONE);
                View refreshView = serversFragment.getBinding().refresh;
                refreshView.setVisibility(View.INVISIBLE);
                LifecycleOwner viewLifecycleOwner = serversFragment.getViewLifecycleOwner();
                // Only the visibility changes above happen before the launch; this listener sets
                // nothing back when the refresh ends.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), Dispatchers.getIO(), CoroutineStart.DEFAULT, serversFragment.updateServers());
                return;
            default:
                SwitchPreferenceCompat.U((SwitchPreferenceCompat) owner, view);
                return;
        }
    }

    public TermsClickListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
