/*
 * Full-screen callback for the rewarded ad. Whether the ad is dismissed or fails to show, the
 * spent ad is dropped and a new one is requested with the same reward action.
 */
package app.ads

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.obrorex.indianvpn.helpers.AdsManager

/** Rewarded ad events: once the ad is gone, the next one is loaded. */
class AdContentCallback(
    private val manager: AdsManager,
    private val activity: Activity,
    private val onReward: () -> Unit,
) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() = reload()

    override fun onAdFailedToShowFullScreenContent(error: AdError) = reload()

    private fun reload() {
        // While rewardedAd is null, ShowAdAction does nothing until a new ad is set.
        manager.rewardedAd = null
        manager.loadRewardedAd(activity, onReward)
    }
}
