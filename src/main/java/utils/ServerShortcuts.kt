package utils

import android.content.Context
import android.content.Intent
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import com.obrorex.indianvpn.activities.ShortcutToServiceActivity
import com.obrorex.indianvpn.data.models.Server

/** One launcher shortcut per stored server (as many as the launcher takes), each opening ShortcutToServiceActivity with the server's id. */
fun publishServerShortcuts(context: Context, servers: List<Server>) {
    val shortcuts = servers.take(ShortcutManagerCompat.getMaxShortcutCountPerActivity(context)).map { server ->
        val intent = Intent(context, ShortcutToServiceActivity::class.java)
            .setAction(Intent.ACTION_VIEW)
            .putExtra("selected_server_id", server.id)
        ShortcutInfoCompat.Builder(context, "server_${server.id}")
            .setShortLabel(server.getLocationName(context))
            .setIntent(intent)
            .build()
    }
    ShortcutManagerCompat.setDynamicShortcuts(context, shortcuts)
}
