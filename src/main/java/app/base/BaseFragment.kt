/*
 * Base class for fragments whose view comes from a lazily built ViewBinding. onCreateView returns
 * that binding's root. host holds the attached activity, cast to D, only between onAttach and
 * onDetach. toString returns the Labeled label.
 */
package app.base

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class BaseFragment<D : BaseActivity<out ViewBinding>, T : ViewBinding>() : Fragment(),
    Labeled {
    @JvmField
    var host: D? = null

    /**
     * Built once per fragment instance on first access, so every onCreateView returns the same
     * root view.
     */
    val binding: T by lazy { createBinding() }

    abstract fun createBinding(): T

    @Suppress("UNCHECKED_CAST")
    final override fun onAttach(context: Context) {
        super.onAttach(context)
        // D erases to BaseActivity, so a context that is not a BaseActivity throws
        // ClassCastException here.
        host = context as D
    }

    final override fun onDetach() {
        super.onDetach()
        // Null whenever detached, so callers must check before using host.
        host = null
    }

    final override fun toString(): String = getLabel()

    @Suppress("DEPRECATION")
    fun getColorCompat(colorId: Int): Int =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) androidx.core.content.res.ResourcesCompat.getColor(resources, colorId, null) else resources.getColor(colorId)

    fun getDrawableCompat(drawableId: Int): Drawable? =
        androidx.core.content.res.ResourcesCompat.getDrawable(resources, drawableId, null)

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View = binding.root
}
