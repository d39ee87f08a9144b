package managers

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.obrorex.indianvpn.helpers.AdsManager

/** App-open ad events: while it shows the manager knows; once it is gone the next one is loaded. */
class AppOpenAdCallback(private val manager: AdsManager, private val activity: Activity) : FullScreenContentCallback() {
    override fun onAdShowedFullScreenContent() {
        manager.isShowingAd = true
    }

    override fun onAdDismissedFullScreenContent() = reload()

    override fun onAdFailedToShowFullScreenContent(error: AdError) = reload()

    private fun reload() {
        manager.appOpenAd = null
        manager.isShowingAd = false
        manager.loadAd(AdsManager.AdType.APP_OPEN, activity)
    }
}
