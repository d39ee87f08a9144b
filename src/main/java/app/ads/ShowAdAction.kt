/*
 * A function object that shows the current rewarded ad; when no ad is loaded, invoking it does
 * nothing.
 */
package app.ads

import android.app.Activity
import com.obrorex.indianvpn.helpers.AdsManager

/** Shows the rewarded ad; the reward runs onReward. */
class ShowAdAction(
    private val manager: AdsManager,
    private val activity: Activity,
    private val onReward: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        manager.rewardedAd?.show(activity) { onReward() }
    }
}
