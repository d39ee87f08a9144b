/*
 * Deletes a notification row on click. The item leaves the adapter's list first, so both callbacks
 * receive the object that was removed and its id.
 */
package adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A row's delete button: the row leaves the list, then the adapter's callbacks delete it by row and by id. */
class DeleteClickListener(
    private val holder: NotificationListAdapter.NotificationViewHolder,
    private val adapter: NotificationListAdapter
) : View.OnClickListener {
    override fun onClick(v: View) {
        val position = holder.bindingAdapterPosition
        // NO_POSITION means the holder no longer stands for a row, so there is nothing to remove.
        if (position == RecyclerView.NO_POSITION) return
        val notification = adapter.notifications.removeAt(position)
        adapter.notifyItemRemoved(position)
        adapter.onItemClick(notification)
        adapter.onDeleteById(notification.id)
    }
}
