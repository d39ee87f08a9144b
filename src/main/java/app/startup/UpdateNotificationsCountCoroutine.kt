package app.startup

import com.obrorex.indianvpn.activities.MainActivity
import com.obrorex.indianvpn.data.db.AppDB
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class UpdateNotificationsCountCoroutine(private val activity: MainActivity) {

    /**
     * The unread count is read in the caller's coroutine context. Only the activity update moves
     * to Dispatchers.Main. Read and update run as one step, so the count read last is shown last.
     */
    suspend fun run() = lock.withLock {
        val count = AppDB.getInstance(activity).getNotificationDao().getUnreadCount()
        withContext(Dispatchers.Main) {
            SetNotificationsCountCoroutine(activity, count).run()
        }
    }

    private companion object {
        val lock = Mutex()
    }
}
