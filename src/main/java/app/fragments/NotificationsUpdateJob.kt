/*
 * Suspend step run after a row is deleted. It cancels the system notification whose id is the
 * stored id as an Int, then switches to the main thread to check the list's item count.
 */
package app.fragments

import androidx.core.app.NotificationManagerCompat
import app.extensions.hide
import app.extensions.show
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** After a row is deleted from the list: its system notification goes too, and an emptied list shows the placeholder. */
suspend fun NotificationsUpdateJob(fragment: NotificationsFragment, id: Long) {
    NotificationManagerCompat.from(fragment.requireContext()).cancel(id.toInt())
    withContext(Dispatchers.Main) {
        // A null adapter makes the comparison false, not equal to 0, so the placeholder stays
        // hidden then.
        if (fragment.binding.notifications.adapter?.itemCount == 0) {
            fragment.binding.notifications.hide()
            fragment.binding.noNotifications.show()
        }
    }
}
