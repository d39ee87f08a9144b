/*
 * Contract that lets ad, billing and server-list code drive the host screen through these hooks
 * without knowing which subclass it is.
 */
package app.base

import com.google.android.gms.ads.nativead.NativeAd
import androidx.viewbinding.ViewBinding

/**
 * Subclasses must supply hiding and showing the native ad, showing the VIP or the purchase menu
 * items, and refreshing the server list.
 */
abstract class BaseAdActivity<T : ViewBinding>: BaseActivity<T>() {
    abstract fun hideNativeAd()

    abstract fun showNativeAd(nativeAd: NativeAd)
    abstract fun showPurchaseItems()
    abstract fun refreshServerList()
    abstract fun setVipVisible(visible: Boolean)
}
