/*
 * Turns incoming push data messages into stored and shown notifications. Each message with both a
 * title and a body is saved as a Notification row, and the id returned by that insert then keys
 * the posted notification and its delete and show intents. Once the notification is posted, a
 * local broadcast tells in-app receivers that a new row exists. A token change is only logged.
 */
package com.obrorex.indianvpn.services

import android.content.Intent
import android.app.PendingIntent
import android.graphics.BitmapFactory
import com.obrorex.indianvpn.R
import com.obrorex.indianvpn.activities.MainActivity
import com.obrorex.indianvpn.data.db.AppDB
import com.obrorex.indianvpn.data.models.Notification
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.strings.StringPool
import timber.log.Timber
import notification.NotificationServiceHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.localbroadcastmanager.content.LocalBroadcastManager

class Messaging : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // A message that lacks either the title or the body data key is dropped before anything is
        // stored or shown.
        val title = remoteMessage.data["title"] ?: return
        val body = remoteMessage.data["body"] ?: return

        val ctx = this

        // Storing, showing and the broadcast run off the main thread.
        CoroutineScope(Dispatchers.Default).launch {
            val notification = Notification()
            notification.title = title
            notification.body = body
            notification.receiveTime = System.currentTimeMillis()
            // The returned row id is narrowed to Int below for the notification id and request
            // codes, so each stored row gets its own notification and intents.
            val id =
                AppDB.getInstance(ctx).getNotificationDao().insert(notification)

            //actions
            //delete action
            val deleteTitle = ctx.getString(R.string.delete)
            val deleteIntent = Intent(ctx, NotificationActionBroadcast::class.java)
            deleteIntent.putExtra("notif_id", id)
            deleteIntent.action = "delete_notification_action"

            // Android ignores extras when it matches PendingIntents, so using the row id as the
            // request code keeps one notification's delete intent from replacing another's.
            val deletePendingIntent = PendingIntent.getBroadcast(
                ctx,
                id.toInt(),
                deleteIntent,
                NotificationServiceHelper.flags
            )

            //dismiss action
            val dismissTitle = ctx.getString(R.string.details)
            val dismissIntent = Intent(ctx, NotificationActionBroadcast::class.java)
            dismissIntent.action = "dismiss_notification_action"

            // The request code is fixed at 5 and no id extra is set, so every notification shares
            // this one dismiss broadcast.
            val dismissPendingIntent = PendingIntent.getBroadcast(
                ctx,
                5,
                dismissIntent,
                NotificationServiceHelper.flags
            )

            //show action
            val showIntent = Intent(ctx, MainActivity::class.java)
            showIntent.action = StringPool.decode(-2150718745713L)
            showIntent.putExtra(StringPool.decode(-2258092928113L), id)
            showIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

            val showPendingIntent = PendingIntent.getActivity(ctx, id.toInt(), showIntent, NotificationServiceHelper.flags)

            val builder = NotificationCompat.Builder(ctx, "push_notif")

            builder.setPriority(NotificationCompat.PRIORITY_MAX)
            builder.setWhen(0L)

            builder.setContentTitle(title)
            builder.setContentText(body)
            builder.setSmallIcon(R.drawable.ic_baseline_notifications_24)

            builder.setOngoing(false)
            builder.setLargeIcon(BitmapFactory.decodeResource(ctx.resources, R.drawable.ic_drawer))

            val deleteAction = NotificationCompat.Action(
                0, deleteTitle, deletePendingIntent
            )
            builder.addAction(deleteAction)

            // The action labelled with R.string.details fires showPendingIntent;
            // dismissPendingIntent is used only as the delete intent below.
            val dismissAction = NotificationCompat.Action(
               0, dismissTitle, showPendingIntent
            )

            builder.addAction(dismissAction)

            // Tapping the notification body opens MainActivity with request code 0 and no id
            // extra.
            builder.setContentIntent(PendingIntent.getActivity(
                ctx, 0, Intent(ctx, MainActivity::class.java),
                NotificationServiceHelper.flags
            ))

            builder.setDeleteIntent(dismissPendingIntent)

            val n = builder.build()
            val manager = NotificationManagerCompat.from(ctx)
            // Any notification posted under id 6 is removed before the new one is posted under its
            // row id.
            manager.cancel(6)
            manager.notify(id.toInt(), n)

            Timber.d("Notification received. id=" + id)

            // Sent once the row is stored, so receivers count it.
            LocalBroadcastManager.getInstance(ctx).sendBroadcast(Intent(StringPool.decode(-5822915783793L)))
        }
    }

    /**
     * The new token is only logged here and is not stored or sent anywhere.
     */
    override fun onNewToken(newToken: String) {
        Timber.d("Token changed")
    }
}
