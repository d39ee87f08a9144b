/*
 * Base RecyclerView holder that keeps the row's binding and resolves drawables, colors and strings
 * through the row view's context, so adapters need no separate Context.
 */
package app.base

import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** A RecyclerView holder that keeps its row binding, with resource helpers on the row's context. */
open class BindingViewHolder<T : ViewBinding>(val binding: T) : RecyclerView.ViewHolder(binding.root) {
    fun getDrawable(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(itemView.context, id)
    fun getColor(@ColorRes id: Int): Int = ContextCompat.getColor(itemView.context, id)
    /**
     * With no args the plain getString is used, so the text is not run through format and a lone
     * percent sign cannot break it.
     */
    fun getString(@StringRes id: Int, vararg args: Any?): String =
        if (args.isEmpty()) itemView.context.getString(id) else itemView.context.getString(id, *args)
}
