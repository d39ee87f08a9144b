/*
 * Handles billing events on the intro screen. When billing is ready, it logs and queries purchases
 * on the PremiumState executor, passing the outcome to QueryPurchasesCallback. On a billing
 * result, it calls the base handler first and then shows an ad with an action that opens the main
 * screen.
 */
package app.startup

import timber.log.Timber
import app.settings.PremiumState
import com.obrorex.indianvpn.activities.IntroActivity
import com.obrorex.indianvpn.helpers.AdsManager
import com.android.billingclient.api.BillingResult

class IntroBillingHandler(private val activity: IntroActivity) :
    PremiumState.BillingListener() {
    override fun onReady() {
        Timber.d("Subscription initialization success")
        val premiumState = PremiumState.getInstance()
        val callback = QueryPurchasesCallback(activity)
        premiumState.getExecutor().execute { premiumState.queryPurchases(callback) }
    }

    override fun onResult(result: BillingResult) {
        super.onResult(result)

        AdsManager.getInstance().showAd(activity, OpenMainAction(activity))

    }
}
