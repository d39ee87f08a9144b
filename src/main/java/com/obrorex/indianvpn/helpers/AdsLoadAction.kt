package com.obrorex.indianvpn.helpers

import app.base.BaseViewModel
import h2.a_2

/**
 * Wraps one loadAd call as a no-argument function so it can be handed over as a plain callback.
 */
class AdsLoadAction(private var mAdsManager: AdsManager, private var ads: BaseViewModel<out a_2>) :
    () -> Unit {
    override fun invoke() {
        mAdsManager.loadAd(ads)
    }
}
