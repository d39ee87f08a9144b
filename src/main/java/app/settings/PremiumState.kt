/*
 * Singleton over the Play Billing client, created lazily by getInstance or get and registered as
 * its own purchase listener. Every purchase query rewrites AppSettings.PURCHASED with its answer,
 * while purchase updates only ever set it to true, so only a later queryPurchases can clear it.
 * querySkus connects first and queries only after setup succeeds; when setup fails its callback is
 * never called.
 */
package app.settings

import android.app.Activity
import app.base.BaseApplication
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/** The premium subscription as Play Billing reports it; the answer is kept in AppSettings.PURCHASED. */
class PremiumState private constructor() : PurchasesUpdatedListener {
    /**
     * Pending purchases are enabled, which the library requires before build, and this instance
     * receives every purchase update.
     */
    private val client = BillingClient.newBuilder(BaseApplication.instance).setListener(this).enablePendingPurchases().build()
    private val executor = Executors.newSingleThreadExecutor()

    val isPremium: Boolean get() = AppSettings.isPurchased()

    fun getExecutor(): Executor = executor

    /** Connects to billing; IntroActivity hands it an IntroBillingHandler. */
    fun startConnection(listener: BillingListener) {
        // A client that is already ready answers at once, on the caller's thread, without
        // reconnecting.
        if (client.isReady) return listener.onReady()
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                // Any result other than OK goes to onResult, and onReady is skipped.
                if (result.responseCode == BillingClient.BillingResponseCode.OK) listener.onReady() else listener.onResult(result)
            }

            override fun onBillingServiceDisconnected() {}
        })
    }

    /** Answers whether a subscription is paid, and stores the answer. */
    fun queryPurchases(callback: (Boolean) -> Unit) {
        client.queryPurchasesAsync(BillingClient.SkuType.SUBS) { _, purchases ->
            val paid = purchases.any { it.purchaseState == Purchase.PurchaseState.PURCHASED }
            // The answer is stored before the callback runs, so isPremium already returns it
            // inside the callback.
            AppSettings.preferences.edit().putBoolean(AppSettings.PURCHASED, paid).apply()
            callback(paid)
        }
    }

    fun querySkus(skus: List<String>, callback: (List<SkuDetails>) -> Unit) = startConnection(object : BillingListener() {
        override fun onReady() {
            val params = SkuDetailsParams.newBuilder().setSkusList(skus).setType(BillingClient.SkuType.SUBS).build()
            // A null list becomes empty, so callers always get a list.
            client.querySkuDetailsAsync(params) { _, list -> callback(list.orEmpty()) }
        }
    })

    fun purchase(activity: Activity, sku: SkuDetails) {
        // Every outcome, including a user cancel, comes back through onPurchasesUpdated.
        client.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(sku).build())
    }

    override fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        // Only an OK result with at least one PURCHASED item sets the flag; a PENDING purchase or
        // a failed result leaves it as it was.
        if (result.responseCode == BillingClient.BillingResponseCode.OK && purchases.orEmpty().any { it.purchaseState == Purchase.PurchaseState.PURCHASED })
            AppSettings.preferences.edit().putBoolean(AppSettings.PURCHASED, true).apply()
    }

    /**
     * Open, with empty defaults, so callers override only the callbacks they need.
     */
    open class BillingListener {
        open fun onReady() {}
        open fun onResult(result: BillingResult) {}
    }

    companion object {
        /**
         * Kotlin's lazy is synchronized by default, so concurrent first calls still build one
         * client.
         */
        private val state by lazy { PremiumState() }

        fun getInstance(): PremiumState = state
        fun get(): PremiumState = state
    }
}
