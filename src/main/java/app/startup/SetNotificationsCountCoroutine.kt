/*
 * Passes a fixed unread-notification count to the main activity when run.
 */
package app.startup

import com.obrorex.indianvpn.activities.MainActivity

class SetNotificationsCountCoroutine(
    private val activity: MainActivity,
    private val count: Int
) {
    fun run() {
        activity.setNotificationsCount(count)
    }
}
