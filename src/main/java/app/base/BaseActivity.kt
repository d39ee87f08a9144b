/*
 * Base activity generic over its view binding. Subclasses supply the inflation, the binding is
 * built lazily on first access, and onCreate sets its root as the content.
 */
package app.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.zeugmasolutions.localehelper.LocaleAwareCompatActivity

/** The app's base activity: holds the view binding it shows. */
abstract class BaseActivity<T : ViewBinding> : LocaleAwareCompatActivity() {
    /**
     * lazy means inflateBinding runs once, on the first read.
     */
    val binding: T by lazy { inflateBinding() }

    abstract fun inflateBinding(): T

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }
}
