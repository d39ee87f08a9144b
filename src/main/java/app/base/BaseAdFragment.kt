package app.base

import com.google.android.gms.ads.nativead.NativeAd
import androidx.viewbinding.ViewBinding

/**
 * Subclasses must supply native-ad loading, showing, hiding, refreshing and loading state.
 */
abstract class BaseAdFragment<T : ViewBinding>: BaseViewModel<T>() {
    abstract fun loadAd()

    abstract fun showNativeAd(nativeAd: NativeAd)
    abstract fun hideAd()
    abstract fun refreshAd()
    abstract fun setLoading(loading: Boolean)
}
