/*
 * Handles the result of the purchase query. A true result opens the main screen at once; a false
 * one first shows an ad whose fallback action opens it.
 */
package app.startup

import timber.log.Timber
import com.obrorex.indianvpn.activities.IntroActivity
import com.obrorex.indianvpn.helpers.AdsManager

class QueryPurchasesCallback(private val activity: IntroActivity) :
    (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        Timber.d("queryPurchases success $result")
        if (result)
            activity.openMain()
        else
            AdsManager.getInstance().showAd(activity, AdsFallbackAction(activity))

    }
}
