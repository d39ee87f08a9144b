/*
 * Handles clicks for several screens in one listener: the int passed at construction picks the
 * action, and the target object is cast to the type that action needs. Kind 0 opens the main
 * drawer from the start edge, 1 moves the intro flow on to its next fragment, 2 offers a rewarded
 * ad for more time, and every other value hands the target to a switch preference's static V
 * method.
 */
package app.startup;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.obrorex.indianvpn.R;
import com.obrorex.indianvpn.activities.IntroActivity;
import com.obrorex.indianvpn.activities.MainActivity;
import com.obrorex.indianvpn.helpers.AdsManager;
import com.takisoft.preferencex.SwitchPreferenceCompat;

import com.google.android.gms.ads.rewarded.RewardedAd;
import app.ads.AdContentCallback;
import app.ads.DialogClickListener;
import app.ads.ShowAdAction;
import androidx.core.view.GravityCompat;
import app.fragments.MainFragment.AddTimeAction;
import app.fragments.IntroNextFragment;
import app.fragments.IntroStartFragment;
import app.fragments.MainFragment;
import app.strings.StringPool;

public final class MultiClickListener implements View.OnClickListener {
	// Selects which of the click actions below this listener performs.
	public final int kind;
	/**
	 * Its runtime type must match kind, or the cast in onClick throws ClassCastException.
	 */
	public final Object target;

	@Override
	public void onClick(View view) {
		switch (this.kind) {
			case 0:
				MainActivity activity = (MainActivity) this.target;
				activity.getBinding().drawerLayout.openDrawer(GravityCompat.START);
				break;
			case 1:
				IntroStartFragment introFragment = (IntroStartFragment) this.target;
				IntroActivity introActivity = introFragment.host;
				// With no host activity the click is ignored.
				if (introActivity != null) {
					introActivity.showFragment(new IntroNextFragment());
				}
				break;
			case 2:
				MainFragment mainFragment = (MainFragment) this.target;
				MainActivity mainActivity = mainFragment.host;
				if (mainActivity != null) {
					AdsManager.Companion companion = AdsManager.Companion;
					AddTimeAction addTimeAction = new AddTimeAction(mainFragment);
					if (companion != null) {
						StringPool.decode(-53007426497649L);
						StringPool.decode(-53037491268721L);
						AdsManager manager = companion.getInstance();
						RewardedAd rewardedAd = manager.rewardedAd;
						// With no ad loaded yet, loadRewardedAd gets the same add-time action, and
						// no dialog is shown.
						if (rewardedAd == null) {
							manager.loadRewardedAd(mainActivity, addTimeAction);
						} else {
							// The content callback is attached before the dialog, so it is already
							// in place when OK shows the ad.
							rewardedAd.setFullScreenContentCallback(new AdContentCallback(manager, mainActivity, addTimeAction));
							ShowAdAction showAdAction = new ShowAdAction(manager, mainActivity, addTimeAction);
							AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
							builder.setTitle(R.string.more_time);
							// The value 20 is passed as the format argument of the message string.
							String string = mainActivity.getString(R.string.more_time_dialog_message, new Object[]{20});
							builder.setMessage(string);
							// Not cancelable, so the dialog closes only through OK, which runs the
							// show-ad action, or Cancel, which only dismisses.
							builder.setCancelable(false);
							DialogClickListener clickListener = new DialogClickListener(showAdAction);
							builder.setPositiveButton(android.R.string.ok, clickListener);
							builder.setNegativeButton(android.R.string.cancel, null);
							builder.show();
						}
					} else {
						throw null;
					}
				}
				break;
			default:
				SwitchPreferenceCompat.V((SwitchPreferenceCompat) this.target);
				break;
		}
	}

	public MultiClickListener(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}
}
