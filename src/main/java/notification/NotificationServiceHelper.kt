package notification

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.preference.PreferenceManager
import com.obrorex.indianvpn.R

/** Notification channels, PendingIntent flags and the persistent notification (id 6). */
object NotificationServiceHelper {
    const val PERSISTENT_ID = 6
    const val PERSISTENT_CHANNEL = "persistent"

    val flags: Int =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        else PendingIntent.FLAG_UPDATE_CURRENT

    fun createNotificationChannels(context: Context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val manager = context.getSystemService(NotificationManager::class.java)
        manager.createNotificationChannel(
            NotificationChannel("push_notif", context.getString(R.string.channel_push), NotificationManager.IMPORTANCE_HIGH)
        )
        manager.createNotificationChannel(
            NotificationChannel(PERSISTENT_CHANNEL, context.getString(R.string.channel_persistent), NotificationManager.IMPORTANCE_LOW)
        )
    }

    /** Shows the persistent notification at start when the setting asks for it. */
    fun initialize(context: Context, activityClass: Class<out Activity>) {
        if (PreferenceManager.getDefaultSharedPreferences(context).getBoolean("persistent_notif", true)) {
            start(context, activityClass)
        }
    }

    fun start(context: Context, activityClass: Class<out Activity>) {
        val open = PendingIntent.getActivity(context, 0, Intent(context, activityClass), flags)
        val notification = NotificationCompat.Builder(context, PERSISTENT_CHANNEL)
            .setSmallIcon(R.drawable.ic_launcher)
            .setContentTitle(context.getString(R.string.app_name))
            .setContentText(context.getString(R.string.persistent_notification_text))
            .setOngoing(true)
            .setContentIntent(open)
            .build()
        NotificationManagerCompat.from(context).notify(PERSISTENT_ID, notification)
    }
}
