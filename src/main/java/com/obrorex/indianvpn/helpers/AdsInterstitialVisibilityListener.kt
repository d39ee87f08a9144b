package com.obrorex.indianvpn.helpers

import androidx.fragment.app.v_2
import app.base.BaseViewModel
import app.strings.StringPool
import s5.a_2

class AdsInterstitialVisibilityListener(
    private val adsManager: AdsManager,
    private val adRequest: BaseViewModel<*>
) : v_2() {
    override fun F(source: a_2) {
        // The decoded string is not used
        StringPool.decode(-53789110545521L)
        adsManager.loadInterstitial(adRequest)
    }

    /**
     * isResumed is set before loadInterstitial runs; D only clears the flag and loads nothing.
     */
    override fun H() {
        adsManager.isResumed = true
        adsManager.loadInterstitial(adRequest)
    }

    override fun D() {
        adsManager.isResumed = false
    }
}
