package app.startup

import com.obrorex.indianvpn.activities.MainActivity
import com.obrorex.indianvpn.data.db.AppDB
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateNotificationsCountCoroutine(private val activity: MainActivity) {

    /**
     * The unread count is read in the caller's coroutine context. Only the activity update moves
     * to Dispatchers.Main.
     */
    suspend fun run() {
        val count = AppDB.getInstance(activity).getServerDao().getUnreadCount()
        withContext(Dispatchers.Main) {
            SetNotificationsCountCoroutine(activity, count).run()
        }
    }
}
