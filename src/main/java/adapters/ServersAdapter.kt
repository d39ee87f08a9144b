/*
 * Shows one server per row in a RecyclerView and hands the tapped server to the onServerClick
 * callback. Callers fill the public servers list and send change notifications; pingServers, for
 * example, writes each server's ping and refreshes adapter position index + 1. onBindViewHolder
 * sets every varying view on each bind, because holders are reused between rows. The auto entry
 * keeps only its title, flag and subtitle, while other rows show connected devices, connect
 * duration, a free or premium badge and a ping state. createBinding builds the row binding by hand
 * and throws if the layout lacks a view it needs.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Barrier
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.obrorex.indianvpn.R
import com.obrorex.indianvpn.data.models.Server
import com.github.ybq.android.spinkit.SpinKitView
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.typeface.library.fontawesome.FontAwesome
import com.mikepenz.iconics.utils.colorInt
import com.mikepenz.iconics.utils.sizeDp

import countries.CountryNames

import com.obrorex.indianvpn.databinding.ItemServerBinding

import app.settings.AppSettings
import app.settings.PremiumState

import app.base.BindingViewHolder

import app.extensions.hide
import app.extensions.show

class ServersAdapter(
    private val context: Context,
    private val onServerClick: (Server) -> Unit) :
    RecyclerView.Adapter<BindingViewHolder<ItemServerBinding>>() {

    /**
     * The backing list for getItemCount and every bind. The adapter never sends notifications
     * itself, so whoever changes this list must call a notify method afterward or rows will go
     * stale.
     */
    val servers: ArrayList<Server> = ArrayList()
    var selectedPosition = 0
    /**
     * Read once when the adapter is built, so a later change to this setting only reaches rows
     * through a new adapter.
     */
    private val userCountryCode = AppSettings.getUserCountryCode()
    /**
     * One drawable instance, 14dp in the primary color, is shared as the end drawable of every
     * row's ping text.
     */
    private val serverIcon = IconicsDrawable(context, FontAwesome.Icon.faw_server).apply {
        sizeDp = 14
        colorInt = ContextCompat.getColor(context, R.color.primary)
    }

    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): BindingViewHolder<ItemServerBinding> {
        return ServerViewHolder(parent)
    }

    override fun onBindViewHolder(holder: BindingViewHolder<ItemServerBinding>, position: Int) {
        with(servers[position]) {
            // Returning true consumes the long press, so it does nothing and is not passed on as a
            // click. onViewRecycled clears this listener again.
            holder.itemView.setOnLongClickListener {
                true
            }
            // Every row, auto or not, gets its flag from the ic_auto drawable passed through
            // getFlagDrawable. If that drawable is null, null is set and the image is cleared.
            holder.binding.flag.setImageDrawable(holder.getDrawable(R.drawable.ic_auto)?.let { getFlagDrawable(context, it) })

            // Each branch must set visibility both ways. A reused holder keeps whatever the
            // previous row left, so a skipped show or hide would leak views between the auto row
            // and server rows.
            if (isAuto) {
                hide(holder.binding.connectedDevices)
                hide(holder.binding.pinging)
                hide(holder.binding.ping)
                hide(holder.binding.freeConnectDuration)
                hide(holder.binding.freeOrPremium)
                holder.binding.title.text = holder.getString(R.string.auto)
            } else {
                show(holder.binding.connectedDevices)
                show(holder.binding.freeConnectDuration)
                holder.binding.connectedDevices.text = "$connectedDevices"

                holder.binding.title.text = CountryNames.getName(userCountryCode, countryCode)
                holder.binding.ping.setCompoundDrawablesRelativeWithIntrinsicBounds(null,
                                                                                    null,
                                                                                    serverIcon,
                                                                                    null)

                val isPremium = PremiumState.getInstance().isPremium
                // A limited duration, in grey, appears only for a non-premium user on a server
                // with a nonzero freeConnectDuration. For example, 30 gives the connect_duration
                // text formatted with 30. Premium users, or a duration of 0, see "unlimited" in
                // the good-ping color.
                if (!isPremium && freeConnectDuration != 0) {
                    holder.binding.freeConnectDuration.setTextColor(holder.getColor(android.R.color.tab_indicator_text))
                    holder.binding.freeConnectDuration.text =
                        holder.getString(R.string.connect_duration, freeConnectDuration)
                } else {
                    holder.binding.freeConnectDuration.setTextColor(holder.getColor(R.color.ping_good))
                    holder.binding.freeConnectDuration.text =
                        holder.getString(R.string.unlimited)
                }

                // The badge is meant for non-premium users only. It tells them whether this server
                // is free or premium.
                if (isPremium) {
                    hide(holder.binding.freeOrPremium)
                } else {
                    show(holder.binding.freeOrPremium)
                    if (isFree) {
                        holder.binding.freeOrPremium.background =
                            holder.getDrawable(R.drawable.background_free_server)
                        holder.binding.freeOrPremium.text = holder.getString(R.string.free)
                    } else {
                        holder.binding.freeOrPremium.background =
                            holder.getDrawable(R.drawable.background_premium_server)
                        holder.binding.freeOrPremium.text = holder.getString(R.string.premium)
                    }
                }
                // Ping codes: 0 means not measured yet and shows the spinner, and -1 is the
                // failure value that pingServers stores when its reachability check throws. Above
                // 500 is bad, 201 to 500 is fair, and anything else is good. For example, 350 is
                // fair and exactly 200 is good, because the test is strictly greater.
                if (ping == 0L) {
                    show(holder.binding.pinging)
                    hide(holder.binding.ping)
                } else if (ping == -1L) {
                    hide(holder.binding.pinging)
                    show(holder.binding.ping)
                    holder.binding.ping.text =
                        holder.getString(R.string.error)
                    holder.binding.ping.setTextColor(holder.getColor(R.color.ping_bad))
                } else if (ping > 500L) {
                    hide(holder.binding.pinging)
                    show(holder.binding.ping)
                    holder.binding.ping.text =
                        holder.getString(R.string.ping_text, ping)
                    holder.binding.ping.setTextColor(holder.getColor(R.color.ping_bad))
                } else if (ping > 200L) {
                    hide(holder.binding.pinging)
                    show(holder.binding.ping)
                    holder.binding.ping.text =
                        holder.getString(R.string.ping_text, ping)
                    holder.binding.ping.setTextColor(holder.getColor(R.color.ping_fair))
                } else {
                    hide(holder.binding.pinging)
                    show(holder.binding.ping)
                    holder.binding.ping.text =
                        holder.getString(R.string.ping_text, ping)
                    holder.binding.ping.setTextColor(holder.getColor(R.color.ping_good))
                }
            }

            // A blank city hides the subtitle so it takes no space. Otherwise the trimmed city is
            // shown.
            holder.binding.subtitle.visibility = if (city.isBlank()) View.GONE else View.VISIBLE
            holder.binding.subtitle.text = city.trim()
        }
    }

    /**
     * Drops the long-click listener set in onBindViewHolder before the holder goes back to the
     * pool.
     */
    override fun onViewRecycled(holder: BindingViewHolder<ItemServerBinding>) {
        holder.itemView.setOnLongClickListener(null)
        super.onViewRecycled(holder)
    }

    override fun getItemCount(): Int {
        return servers.size
    }

    /**
     * Inner, so its listeners can read the adapter's servers list and callback. Both the whole row
     * and the options button report the server found at the holder's current
     * bindingAdapterPosition when tapped.
     */
    inner class ServerViewHolder(parent: ViewGroup) :
        BindingViewHolder<ItemServerBinding>(createBinding(parent)) {
        init {
            itemView.setOnClickListener {
                onServerClick.invoke(servers[bindingAdapterPosition])
            }
            binding.options.setOnClickListener {
                onServerClick.invoke(servers[bindingAdapterPosition])
            }
        }
    }

    companion object {
        /**
         * Inflates item_server without attaching it, then looks up each required child in turn.
         * Any null lookup jumps out of run with id still naming the missing view, which reaches
         * the throw below.
         */
        private fun createBinding(parent: ViewGroup): ItemServerBinding {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.item_server,
                                                                parent,
                                                                false)
            // Id of the view currently looked up, reported when it is missing
            var id = R.id.connected_devices
            run {
                val connectedDevices = ViewBindings.findChildViewById<TextView>(v, id) ?: return@run
                id = R.id.flag
                val flag = ViewBindings.findChildViewById<AppCompatImageView>(v, id) ?: return@run
                id = R.id.free_connect_duration
                val freeConnectDuration =
                    ViewBindings.findChildViewById<AppCompatTextView>(v, id) ?: return@run
                id = R.id.freeOrPremium
                val freeOrPremium = ViewBindings.findChildViewById<TextView>(v, id) ?: return@run
                id = R.id.info_barrier
                // The two barriers are only checked for presence; they are not passed to
                // ItemServerBinding.
                ViewBindings.findChildViewById<Barrier>(v, id) ?: return@run
                id = R.id.options
                val options = ViewBindings.findChildViewById<AppCompatImageButton>(v, id) ?: return@run
                id = R.id.ping
                val ping = ViewBindings.findChildViewById<TextView>(v, id) ?: return@run
                id = R.id.ping_barrier
                ViewBindings.findChildViewById<Barrier>(v, id) ?: return@run
                id = R.id.pinging
                val pinging = ViewBindings.findChildViewById<SpinKitView>(v, id) ?: return@run
                id = R.id.subtitle
                val subtitle = ViewBindings.findChildViewById<TextView>(v, id) ?: return@run
                id = R.id.title
                val title = ViewBindings.findChildViewById<TextView>(v, id) ?: return@run
                // This return exits createBinding itself, not just run, so the throw below is
                // skipped. The layout root has to be a CardView or the cast fails.
                return ItemServerBinding(v as CardView,
                                         connectedDevices,
                                         flag,
                                         freeConnectDuration,
                                         freeOrPremium,
                                         options,
                                         ping,
                                         pinging,
                                         subtitle,
                                         title,
                )
            }
            // Reached only after a failed lookup. The message names the view by its resource name
            // instead of its numeric id.
            val resourceName = v.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }
}
