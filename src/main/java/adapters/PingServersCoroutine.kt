package adapters

import android.content.Context

import com.obrorex.indianvpn.data.db.AppDB
import com.obrorex.indianvpn.data.models.Server

import java.net.InetAddress

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * Servers are checked one after another. Each result is stored on the server and its row is
 * refreshed on the main thread. The whole list is saved once at the end. The auto entry heads
 * the adapter, so list index i is adapter position i + 1.
 */
suspend fun pingServers(servers: List<Server>, adapter: ServersAdapter, context: Context) {
    servers.forEachIndexed { index, server ->
        Timber.d("Pinging $index")
        val ping = try {
            val timeout = 10000L
            val start = System.currentTimeMillis()
            InetAddress.getByName(server.ip).isReachable(timeout.toInt())
            val stop = System.currentTimeMillis()
            // Elapsed wall-clock milliseconds of the check; any exception records -1, which the
            // adapter shows as an error.
            stop - start
        } catch (e: Exception) {
            Timber.e(e)
            -1L
        }
        server.ping = ping
        withContext(Dispatchers.Main) {
            adapter.notifyItemChanged(index + 1)
        }
    }
    withContext(Dispatchers.IO) {
        AppDB.getInstance(context).getServerDao().run {
            insertAll(servers)
        }
    }
}
