/*
 * Suspend-only access to stored notifications, so every call must come from a coroutine; rows are
 * deleted by their Long id.
 */
package app.data.servers

import com.obrorex.indianvpn.data.models.Notification

/** The notifications table (implemented by NotificationDaoImpl). */
interface NotificationDao {
    suspend fun getAll(): List<Notification>
    suspend fun getUnreadCount(): Int
    suspend fun markAllAsRead()
    suspend fun insert(notification: Notification): Long
    suspend fun delete(id: Long)
}
