package com.obrorex.indianvpn.helpers

import androidx.fragment.app.v_2
import app.base.BaseViewModel
import app.strings.StringPool
import s5.a_2

class AdsBannerVisibilityListener(
    private val adsManager: AdsManager,
    private val adRequest: BaseViewModel<*>
) : v_2() {
    override fun F(source: a_2) {
        // The decoded string is not used
        StringPool.decode(-53690326297713L)
        adsManager.loadBanner(adRequest)
    }

    /**
     * isResumed is set before loadBanner runs; D only clears the flag and loads nothing.
     */
    override fun H() {
        adsManager.isResumed = true
        adsManager.loadBanner(adRequest)
    }

    override fun D() {
        adsManager.isResumed = false
    }
}
