package com.obrorex.indianvpn.helpers

import com.google.android.gms.ads.FullScreenContentCallback
import app.base.BaseActivity
import app.strings.StringPool
import com.google.android.gms.ads.AdError

class AdsInterstitialVisibilityListener(
    private val adsManager: AdsManager,
    private val activity: BaseActivity<*>
) : FullScreenContentCallback() {
    override fun onAdFailedToShowFullScreenContent(source: AdError) {
        // The decoded string is not used
        StringPool.decode(-53789110545521L)
        adsManager.loadInterstitial(activity)
    }

    /**
     * isResumed is set before loadInterstitial runs; onAdShowedFullScreenContent only clears the flag and loads nothing.
     */
    override fun onAdDismissedFullScreenContent() {
        adsManager.isResumed = true
        adsManager.loadInterstitial(activity)
    }

    override fun onAdShowedFullScreenContent() {
        adsManager.isResumed = false
    }
}
