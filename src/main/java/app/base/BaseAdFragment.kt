package app.base

import com.google.android.gms.ads.nativead.NativeAd
import h2.a_2

/**
 * Subclasses must supply native-ad loading, showing, hiding, refreshing and loading state.
 */
abstract class BaseAdFragment<T : a_2>: BaseViewModel<T>() {
    abstract fun loadAd()

    abstract fun showNativeAd(nativeAd: NativeAd)
    abstract fun hideAd()
    abstract fun refreshAd()
    abstract fun setLoading(loading: Boolean)
}
