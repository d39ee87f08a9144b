/*
 * Server list screen. On view creation it builds the adapter with a pick callback that sends the
 * chosen server to the home screen inside a Bundle, wires refresh and back to shared listeners,
 * and reads stored servers on an IO coroutine. Rows always reach the adapter on the main thread
 * through ServersListUpdater. updateServers returns a suspend block instead of running it, so the
 * caller picks the scope and dispatcher; its database read follows the network load.
 */
package app.fragments

import adapters.ServersAdapter
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.strings.StringPool
import com.obrorex.indianvpn.R
import com.obrorex.indianvpn.activities.MainActivity
import com.obrorex.indianvpn.data.db.AppDB
import com.obrorex.indianvpn.databinding.FragmentServersBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The server list (also the TV side pane): stored servers under the auto entry; a pick goes home. */
class ServersFragment : BaseFragment<MainActivity, FragmentServersBinding>() {
    /**
     * Nullable because it exists only once onViewCreated has run.
     */
    var adapter: ServersAdapter? = null

    override val titleId: Int get() = R.string.servers
    override fun getLabel(): String = "ServersFragment"
    override fun createBinding() = FragmentServersBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A pick while host is null is dropped; the server travels as a Serializable extra.
        adapter = ServersAdapter(requireContext()) { server ->
            host?.showHomeFragment(Bundle().apply { putSerializable(StringPool.decode(-48025264434289L), server) })
        }
        binding.serversList.layoutManager = LinearLayoutManager(requireContext())
        binding.serversList.adapter = adapter
        binding.refresh.setOnClickListener(TermsClickListener(this, 1))
        binding.back.setOnClickListener(PrivacyClickListener(this, 1))
        // The view lifecycle scope cancels the load when the view is destroyed, so no update lands
        // on a view that is gone.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) { showStoredServers() }
    }

    /** The refresh: fetch the list from the API into the database, then show it. */
    fun updateServers(): suspend CoroutineScope.() -> Unit = {
        host?.loadServersFromServer()
        showStoredServers()
    }

    private suspend fun showStoredServers() {
        val servers = AppDB.getInstance(requireContext()).getServerDao().getAllServers()
        // The database read stays on the caller's dispatcher; only the adapter update moves to
        // Main, as view changes require.
        withContext(Dispatchers.Main) { ServersListUpdater(this@ServersFragment, servers)() }
    }
}
