package app.fragments

import adapters.NotificationListAdapter
import androidx.lifecycle.lifecycleScope
import com.obrorex.indianvpn.activities.MainActivity
import com.obrorex.indianvpn.data.models.Notification
import app.extensions.hide
import app.extensions.show
import app.startup.UpdateNotificationsCountCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs the DAO read on the caller's dispatcher and switches to Main only for view changes. Throws
 * ClassCastException if getAll does not return an ArrayList.
 */
suspend fun NotificationsLoadJob( fragment: NotificationsFragment ) {
  val notifications = fragment.notificationDao.getAll() as ArrayList<Notification>
  withContext(Dispatchers.Main) {
    fragment.binding.loading.hide()
    // An empty result hides the list and shows the placeholder instead.
    if (notifications.isEmpty()) {
      fragment.binding.notifications.hide()
      fragment.binding.noNotifications.show()
    } else {
      fragment.binding.notifications.setAdapter(NotificationListAdapter(notifications,
        { id: Long -> fragment.lifecycleScope.launch(Dispatchers.IO) {
          NotificationsUpdateJob( fragment, id )
        } }) { notification: Notification ->
        fragment.lifecycleScope.launch(Dispatchers.IO) {
          fragment.notificationDao.delete(notification.id)
        }
      })
      fragment.binding.notifications.show()
      fragment.binding.noNotifications.hide()
    }
  }
  // Runs after the list has been loaded, so the rows shown keep the read state they had before
  // this call.
  fragment.notificationDao.markAllAsRead()
  // The badge reads the unread count after marking, through the count job onResume also runs; those
  // jobs read and update one at a time, so the count read last is the one shown.
  (fragment.host as MainActivity?)?.let { UpdateNotificationsCountCoroutine(it).run() }
}
