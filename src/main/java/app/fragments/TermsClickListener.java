package app.fragments;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.obrorex.indianvpn.activities.IntroActivity;
import com.takisoft.preferencex.SwitchPreferenceCompat;

import androidx.lifecycle.LifecycleOwnerKt;
import com.obrorex.indianvpn.databinding.FragmentServersBinding;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;

/**
 * kind 0 opens the terms, 1 refreshes the server list, and any other value goes to the switch
 * preference.
 */
public final class TermsClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                OnboardingFragment onboardingFragment = (OnboardingFragment) owner;
                int initialPage = OnboardingFragment.INITIAL_PAGE;
                Intrinsics.checkNotNullParameter(onboardingFragment, "this$0");
                IntroActivity introActivity = (IntroActivity) onboardingFragment.host;
                if (introActivity != null) {
                    introActivity.openDocument("terms");
                    return;
                }
                return;
            case 1:
                ServersFragment serversFragment = (ServersFragment) owner;
                int serversIndex = ServersFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(serversFragment, "this$0");
                Timber.d("Update servers");
                View loadingView = ((FragmentServersBinding) serversFragment.getBinding()).loadingServers;
                Intrinsics.checkNotNullExpressionValue(loadingView, "binding.loadingServers");
                // The spinner is shown while the list is removed from layout (8 = GONE) and the
                // refresh button keeps its space but is hidden (4 = INVISIBLE).
                loadingView.setVisibility(0);
                View serversListView = ((FragmentServersBinding) serversFragment.getBinding()).serversList;
                Intrinsics.checkNotNullExpressionValue(serversListView, "binding.serversList");
                serversListView.setVisibility(8);
                View refreshView = ((FragmentServersBinding) serversFragment.getBinding()).refresh;
                Intrinsics.checkNotNullExpressionValue(refreshView, "binding.refresh");
                refreshView.setVisibility(4);
                // The load is scoped to the view's lifecycle rather than the fragment's own.
                LifecycleOwner viewLifecycleOwner = serversFragment.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
                // The server update runs on the background dispatcher, off the main thread.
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
