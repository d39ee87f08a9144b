package app.startup

import app.logging.AppLogger
import app.settings.PremiumState
import com.obrorex.indianvpn.activities.IntroActivity
import com.obrorex.indianvpn.helpers.AdsManager
import x2.i_2

/**
 * Startup billing listener for the intro screen. Every path it starts ends in activity.openMain().
 */
class IntroBillingHandler(private val activity: IntroActivity) :
    PremiumState.BillingListener() {
    override fun onReady() {
        AppLogger.log("Subscription initialization success")
        val premiumState = PremiumState.getInstance()
        val callback = QueryPurchasesCallback(activity)
        // The purchase query runs on the PremiumState executor, not on the thread that delivered
        // onReady.
        premiumState.getExecutor().execute { premiumState.queryPurchases(callback) }
    }

    override fun onResult(result: i_2) {
        // The base handling runs first. The ad is then shown, and main opens afterwards.
        super.onResult(result)

        AdsManager.getInstance().showAd(activity, OpenMainAction(activity))

    }
}
