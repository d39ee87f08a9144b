package com.obrorex.indianvpn.services

import android.content.Intent
import android.app.PendingIntent
import android.graphics.BitmapFactory
import android.os.Bundle
import cc.w_2
import com.obrorex.indianvpn.R
import com.obrorex.indianvpn.activities.MainActivity
import com.obrorex.indianvpn.data.db.AppDB
import com.obrorex.indianvpn.data.models.Notification
import com.google.firebase.messaging.FirebaseMessagingService
import e0.n_2
import e0.q_2
import e0.u_2
import gh.a_2
import k3.NotificationServiceHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import m1.a_2 as LocalBroadcast

class Messaging : FirebaseMessagingService() {
    override fun d(remoteMessage: w_2) {
        // A message missing either title or body is dropped: nothing is stored, shown or
        // broadcast.
        val title = remoteMessage.i()["title"] ?: return
        val body = remoteMessage.i()["body"] ?: return

        val ctx = this

        // Storing and showing run off the main thread; the broadcast below does not wait for them.
        CoroutineScope(Dispatchers.Default).launch {
            val notification = Notification()
            notification.setTitle(title)
            notification.setBody(body)
            notification.setReceiveTime(System.currentTimeMillis())
            val id =
                AppDB.getInstance(ctx).serverDao().insert(notification)

            val res = NotificationServiceHelper

            //actions
            //delete action
            val deleteTitle = ctx.getString(R.string.delete)
            val deleteIntent = Intent(ctx, NotificationActionBroadcast::class.java)
            deleteIntent.putExtra("notif_id", id)
            deleteIntent.action = "delete_notification_action"

            val deletePendingIntent = PendingIntent.getBroadcast(
                ctx,
                3,
                deleteIntent,
                res.flags
            )

            //dismiss action
            val dismissTitle = ctx.getString(R.string.details)
            val dismissIntent = Intent(ctx, NotificationActionBroadcast::class.java)
            dismissIntent.action = "dismiss_notification_action"

            val dismissPendingIntent = PendingIntent.getBroadcast(
                ctx,
                5,
                dismissIntent,
                res.flags
            )

            //show action
            val showIntent = Intent(ctx, MainActivity::class.java)
            showIntent.action = "show_notification_action"
            showIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

            val showPendingIntent = PendingIntent.getActivity(ctx, 7, showIntent, res.flags)

            val builder = q_2(ctx, "push_notif")

            builder.j = 2
            builder.s.`when` = 0L

            builder.f(title)
            builder.e(body)
            builder.s.icon = R.drawable.ic_baseline_notifications_24
            builder.i()

            builder.g(2, false)
            builder.h(BitmapFactory.decodeResource(ctx.resources, R.drawable.ic_drawer))

            val deleteAction = n_2(
                null, q_2.c(deleteTitle), deletePendingIntent, Bundle(), null, null, true, 0, true, false, false
            )
            builder.a(deleteAction)

            // The details button opens MainActivity through showPendingIntent.
            // dismissPendingIntent fires only when the notification is cleared, through
            // deleteIntent below.
            val dismissAction = n_2(
               null, q_2.c(dismissTitle), showPendingIntent, Bundle(), null, null, true, 0, true, false, false
            )

            builder.a(dismissAction)

            builder.g = PendingIntent.getActivity(
                ctx, 0, Intent(ctx, MainActivity::class.java),
                res.flags
            )

            builder.s.deleteIntent = dismissPendingIntent

            val n = builder.b()
            val manager = u_2(ctx)
            manager.b(6)
            // The database row id doubles as the notification id, so each stored message gets its
            // own notification. Ids above Int.MAX_VALUE wrap when converted.
            manager.c(id.toInt(), n)

            a_2.a.a("Notification received. id=" + id)
        }


        // Sent right away, so receivers may run before the row is inserted.
        LocalBroadcast.a(this).b(Intent("messaging_notification_action"))
    }

    /**
     * The new token is only logged, never stored or sent from here.
     */
    override fun e(newToken: String) {
        a_2.a.a("Token changed")
    }
}
