/*
 * Renders notifications as cards showing a title, a body, a relative receive time and a delete
 * button. Each bind reads the notifications list by position. Unread items get their title wrapped
 * in a string resource, and the time is formatted in the device locale. Each view holder connects
 * its delete button to a DeleteClickListener that receives both the holder and the adapter. Cards
 * come from a helper that checks each required child view and throws, naming the first one that is
 * missing.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.base.BindingViewHolder
import com.obrorex.indianvpn.R
import com.obrorex.indianvpn.data.models.Notification
import com.obrorex.indianvpn.databinding.ItemNotificationBinding
import java.util.Date
import org.ocpsoft.prettytime.PrettyTime
import java.util.Locale

class NotificationListAdapter(
    val notifications: ArrayList<Notification>,
    val onDeleteById: (Long) -> Unit,
    val onItemClick: (Notification) -> Unit
) :
    RecyclerView.Adapter<NotificationListAdapter.NotificationViewHolder>() {

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        val notification = notifications[position]
        holder.binding.run {
            // Read items show the plain title; unread ones pass the title as the argument to the
            // new_notification string.
            title.text = if (notification.read)
                notification.title
            else
                holder.getString(R.string.new_notification, notification.title)
            body.text = notification.body
            // Date takes receiveTime as epoch milliseconds, and a new PrettyTime turns it into
            // relative text in the default locale on every bind.
            received.text = PrettyTime(
                Locale.getDefault()
            ).format(Date(notification.receiveTime))
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        return NotificationViewHolder( parent)
    }

    override fun getItemCount(): Int {
        return notifications.size
    }

    inner class NotificationViewHolder(parent: ViewGroup) :
        BindingViewHolder<ItemNotificationBinding>( parent.bindNotificationItem()) {

        init {
            // The listener receives this holder and the enclosing adapter.
            binding.delete.setOnClickListener(DeleteClickListener(this, this@NotificationListAdapter))
        }
    }
}

private fun ViewGroup.bindNotificationItem(): ItemNotificationBinding {
    val container = this
    val view =
        LayoutInflater.from(container.context).inflate(R.layout.item_notification, container, false)
    // Id of the view that is reported if a required child is missing
    var missingId = R.id.body
    // Lookups run body, delete, received, title, and missingId advances before each one; if the
    // first three exist but title is missing, the message names title.
    val body =
        ViewBindings.findChildViewById<TextView>(view, R.id.body)
    if (body != null) {
        missingId = R.id.delete
        val delete =
            ViewBindings.findChildViewById<AppCompatImageButton>(view, R.id.delete)
        if (delete != null) {
            missingId = R.id.received
            val received =
                ViewBindings.findChildViewById<TextView>(view, R.id.received)
            if (received != null) {
                missingId = R.id.title
                val title = ViewBindings.findChildViewById<TextView>(view, R.id.title)
                if (title != null) {
                    return ItemNotificationBinding(view as CardView, body, delete, received, title)
                }
            }
        }
    }
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: " + resourceName)
}
