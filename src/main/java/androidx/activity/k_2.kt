package androidx.activity

import android.content.Context
import android.content.Intent
import android.os.CancellationSignal
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import app.work2.h0_2
import com.obrorex.indianvpn.activities.ShortcutToServiceActivity
import com.obrorex.indianvpn.data.models.Server
import java.util.concurrent.Callable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * R8 merged three unrelated statics into this class: Room's coroutine runners that the generated DAO
 * code calls (f: a read, g: a write that brackets its own transaction) and the app's publisher of
 * launcher shortcuts (m).
 */
object k_2 {
    @JvmStatic
    suspend fun <T> f(db: h0_2, cancellationSignal: CancellationSignal, callable: Callable<T>): T =
        withContext(Dispatchers.IO) { callable.call() }

    @JvmStatic
    suspend fun <T> g(db: h0_2, callable: Callable<T>): T =
        withContext(Dispatchers.IO) { callable.call() }

    /** One launcher shortcut per stored server (as many as the launcher takes), each opening ShortcutToServiceActivity with the server's id. */
    @JvmStatic
    fun m(context: Context, servers: List<Server>) {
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
}
