/*
 * Refills ServersFragment's adapter with a Server.auto() entry first, followed by the given
 * servers, and redraws it. When no VPN is active, it starts pinging in the background. It then
 * shows the refresh control and the list and hides the loading view. It touches views, so it must
 * run on the main thread.
 */
package app.fragments

import android.view.View
import adapters.pingServers
import com.obrorex.indianvpn.data.models.Server
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ServersListUpdater(
    private val fragment: ServersFragment,
    private val servers: List<Server>,
) {
    operator fun invoke() {
        val log = timber.log.Timber.asTree()

        log.d("Updating servers")

        fragment.apply {
            // Throws if the fragment's adapter is null.
            adapter!!.let {
                // The context is read now, on the calling thread, so the coroutine never calls
                // requireContext itself.
                val context = requireContext()

                it.servers.clear()
                // The auto entry always sits at index 0, ahead of the real servers.
                it.servers.add(0, Server.auto())
                it.servers.addAll(servers)
                it.notifyDataSetChanged()

                // Pinging runs on Dispatchers.Default only when VpnStatus.isVPNActive() is false, so it never
                // blocks the list update.
                if (!vpn.VpnStatus.isVPNActive()) {
                    CoroutineScope(Dispatchers.Default).launch {
                        pingServers(servers, it, context)
                    }
                }


                log.d("set servers done")

                binding.refresh.visibility = View.VISIBLE
                binding.serversList.visibility = View.VISIBLE

                binding.loadingServers.visibility = View.GONE
            }
        }
    }
}
