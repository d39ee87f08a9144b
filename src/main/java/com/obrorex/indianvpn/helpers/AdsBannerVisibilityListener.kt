package com.obrorex.indianvpn.helpers

import com.google.android.gms.ads.AdListener
import app.base.BaseActivity
import app.strings.StringPool
import com.google.android.gms.ads.LoadAdError

class AdsBannerVisibilityListener(
    private val adsManager: AdsManager,
    private val activity: BaseActivity<*>
) : AdListener() {
    override fun onAdFailedToLoad(source: LoadAdError) {
        // The decoded string is not used
        StringPool.decode(-53690326297713L)
        adsManager.loadBanner(activity)
    }

    /**
     * isResumed is set before loadBanner runs; onAdOpened only clears the flag and loads nothing.
     */
    override fun onAdClosed() {
        adsManager.isResumed = true
        adsManager.loadBanner(activity)
    }

    override fun onAdOpened() {
        adsManager.isResumed = false
    }
}
