/*
 * Function object that, when invoked, asks its AdsManager to load an ad for the held activity.
 */
package com.obrorex.indianvpn.helpers

import app.base.BaseActivity
import androidx.viewbinding.ViewBinding

class AdsLoadAction(private var mAdsManager: AdsManager, private var ads: BaseActivity<out ViewBinding>) :
    () -> Unit {
    override fun invoke() {
        mAdsManager.loadAd(ads)
    }
}
