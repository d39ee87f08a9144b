package com.obrorex.indianvpn.helpers

import android.app.Activity
import android.view.ViewGroup
import app.ads.AdContentCallback
import app.base.BaseAdActivity
import app.base.BaseApplication
import app.base.BaseActivity
import app.settings.PremiumState
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.obrorex.indianvpn.R

/** The app's ads: consent, banner, interstitial, rewarded, app-open and native ads; none for premium users. */
class AdsManager {
    enum class AdType { APP_OPEN, INTERSTITIAL }

    var interstitialAd: InterstitialAd? = null
    @JvmField var rewardedAd: RewardedAd? = null
    var appOpenAd: AppOpenAd? = null
    var adView: AdView? = null
    var nativeAd: NativeAd? = null
    @JvmField var currentForm: ConsentForm? = null

    /** False while an ad covers the app. */
    var isResumed = true
    var isShowingAd = false
    val isAppOpenEnabled: Boolean get() = isResumed

    fun isAdAvailable(): Boolean = appOpenAd != null

    private val premium: Boolean get() = PremiumState.getInstance().isPremium

    private fun request() = AdRequest.Builder().build()

    /** Asks for consent when it is needed, then loads the ads. */
    fun loadAds(activity: BaseActivity<*>) {
        if (premium) return
        val consent = getConsent()
        consent.requestConsentInfoUpdate(activity, ConsentRequestParameters.Builder().build(), {
            if (consent.consentStatus == ConsentInformation.ConsentStatus.REQUIRED) showConsentForm(activity, AdsLoadAction(this, activity))
            else loadAd(activity)
        }, { loadAd(activity) })
    }

    private fun showConsentForm(activity: Activity, done: () -> Unit) {
        UserMessagingPlatform.loadConsentForm(activity, { form ->
            currentForm = form
            form.show(activity) { currentForm = null; done() }
        }, { done() })
    }

    fun loadAd(activity: BaseActivity<*>) {
        if (premium) return
        if (adView == null) loadBanner(activity)
        if (interstitialAd == null) loadInterstitial(activity)
        if (rewardedAd == null) loadRewardedAd(activity) {}
        nativeAd?.let { (activity as? BaseAdActivity<*>)?.showNativeAd(it) }
    }

    fun loadAd(type: AdType, activity: Activity) {
        if (premium) return
        when (type) {
            AdType.APP_OPEN -> AppOpenAd.load(activity, activity.getString(R.string.ad_unit_app_open), request(),
                object : AppOpenAd.AppOpenAdLoadCallback() {
                    override fun onAdLoaded(ad: AppOpenAd) { appOpenAd = ad }
                })
            AdType.INTERSTITIAL -> (activity as? BaseActivity<*>)?.let { loadInterstitial(it) }
        }
    }

    fun loadBanner(activity: BaseActivity<*>) {
        val view = adView ?: AdView(activity).also {
            it.adUnitId = activity.getString(R.string.ad_unit_banner)
            it.adListener = AdsBannerVisibilityListener(this, activity)
            activity.findViewById<ViewGroup>(R.id.ad_container)?.addView(it)
            adView = it
        }
        view.loadAd(request())
    }

    fun loadInterstitial(activity: BaseActivity<*>) {
        InterstitialAd.load(activity, activity.getString(R.string.ad_unit_interstitial), request(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                ad.fullScreenContentCallback = AdsInterstitialVisibilityListener(this@AdsManager, activity)
                interstitialAd = ad
            }
        })
    }

    fun loadRewardedAd(activity: Activity, onReward: () -> Unit) {
        RewardedAd.load(activity, activity.getString(R.string.ad_unit_rewarded), request(), object : RewardedAdLoadCallback() {
            override fun onAdLoaded(ad: RewardedAd) {
                ad.fullScreenContentCallback = AdContentCallback(this@AdsManager, activity, onReward)
                rewardedAd = ad
            }
        })
    }

    /** Premium users get the VIP item and no native ad; others get the purchase items and a native ad. */
    fun loadNativeAd(activity: BaseAdActivity<*>) {
        if (premium) {
            activity.setVipVisible(true)
            activity.hideNativeAd()
            activity.refreshServerList()
            return
        }
        activity.showPurchaseItems()
        AdLoader.Builder(activity, activity.getString(R.string.ad_unit_native))
            .forNativeAd { ad ->
                nativeAd?.destroy()
                nativeAd = ad
                activity.showNativeAd(ad)
            }
            .build()
            .loadAd(request())
    }

    /** Shows an interstitial, then runs onDone; onDone runs at once when no ad is shown. */
    fun showAd(activity: Activity, onDone: () -> Unit) {
        if (premium) return onDone()
        InterstitialAd.load(activity, activity.getString(R.string.ad_unit_interstitial), request(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() = onDone()
                    override fun onAdFailedToShowFullScreenContent(error: AdError) = onDone()
                }
                ad.show(activity)
            }

            override fun onAdFailedToLoad(error: LoadAdError) = onDone()
        })
    }

    companion object {
        @get:JvmName("instanceOrNull")
        var instance: AdsManager? = null

        fun getInstance(): AdsManager = instance!!

        fun showAd(activity: Activity) = showInterstitialAd(activity)

        fun showInterstitialAd(activity: Activity) {
            val manager = instance ?: return
            if (manager.premium) return
            val ad = manager.interstitialAd ?: return
            manager.interstitialAd = null
            ad.show(activity)
        }

        fun getConsent(): ConsentInformation = UserMessagingPlatform.getConsentInformation(BaseApplication.instance)

        /** Forgets the consent answer and asks again. */
        fun resetConsent(consent: ConsentInformation, activity: Activity) {
            consent.reset()
            consent.requestConsentInfoUpdate(activity, ConsentRequestParameters.Builder().build(), {
                if (consent.consentStatus == ConsentInformation.ConsentStatus.REQUIRED) getInstance().showConsentForm(activity) {}
            }, {})
        }
    }
}
