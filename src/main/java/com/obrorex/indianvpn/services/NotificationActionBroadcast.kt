package com.obrorex.indianvpn.services

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.strings.StringPool
import com.obrorex.indianvpn.data.db.AppDB
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The push notification's actions: delete drops the row and the notification; dismiss (swiped away) keeps the row. */
class NotificationActionBroadcast : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != "delete_notification_action") return
        val id = intent.getLongExtra("notif_id", -1)
        NotificationManagerCompat.from(context).cancel(id.toInt())
        val result = goAsync()
        CoroutineScope(Dispatchers.IO).launch {
            AppDB.getInstance(context).getNotificationDao().delete(id)
            LocalBroadcastManager.getInstance(context).sendBroadcast(Intent(StringPool.decode(-5822915783793L)))
            result.finish()
        }
    }
}
