/*
 * Checks the server list screen and its adapter. Servers stored in the database appear under an
 * Auto row with free or premium badges, and picking one returns home showing that server. Ping
 * values map to colours, and refresh replaces the list with what a StubBackend returns. Each test
 * starts from a fresh AppDB instance and stops the backend afterwards.
 */
package app.fragments

import adapters.ServersAdapter
import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import org.robolectric.RuntimeEnvironment
import app.config.AppConfig
import backend.StubBackend
import com.obrorex.indianvpn.R
import com.obrorex.indianvpn.data.db.AppDB
import com.obrorex.indianvpn.data.models.Server
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ServersScreenTest {
    private val ctx: Context = RuntimeEnvironment.getApplication()

    @Before
    fun freshDatabase() {
        AppDB.instance = null
    }

    @After
    fun stopBackend() = StubBackend.stop()

    /**
     * Country codes are shown as names on screen, so IN appears as India and US as United States.
     * free decides the badge, and ping defaults to 0.
     */
    private fun server(id: Int, country: String, free: Boolean, ping: Long = 0) =
        Server(id, country, id, 30, "127.0.0.1", 1, null, null, "City$id", 2, false, "tcp", free).also { it.ping = ping }

    private fun store(vararg servers: Server) = runBlocking { AppDB.getInstance(ctx).getServerDao().insertAll(servers.toList()) }

    private fun open(): Pair<com.obrorex.indianvpn.activities.MainActivity, ServersFragment> {
        val fragment = ServersFragment()
        val activity = openScreen(fragment).get()
        // The list counts as ready once the loading indicator is gone.
        waitFor { fragment.binding.loadingServers.visibility == View.GONE }
        return activity to fragment
    }

    /**
     * Collects the title of every adapter row, including the Auto row at position 0.
     */
    private fun titles(f: ServersFragment) =
        (0 until f.adapter!!.itemCount).map { f.binding.serversList.row(it).findViewById<TextView>(R.id.title).text.toString() }

    @Test
    fun storedServersListUnderAutoWithBadgesAndAPickGoesHome() {
        store(server(1, "IN", true), server(2, "US", false))
        val (activity, fragment) = open()
        // Auto comes first, so two stored servers give three rows.
        assertEquals(listOf(ctx.getString(R.string.auto), "India", "United States"), titles(fragment))
        val badge = { i: Int -> fragment.binding.serversList.row(i).findViewById<TextView>(R.id.freeOrPremium).text.toString() }
        assertEquals(listOf(ctx.getString(R.string.free), ctx.getString(R.string.premium)), listOf(badge(1), badge(2)))

        // Row 2 is the US server. Tapping it must bring back MainFragment with its location title
        // set to that server. The wait checks view != null first because the home fragment can
        // exist before its view.
        fragment.binding.serversList.row(2).performClick()
        waitFor {
            val home = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as? MainFragment
            home?.view != null && home.binding.locationTitle?.text?.toString() == "United States"
        }
    }

    @Test
    fun pingColourFollowsTheMeasuredValue() {
        val adapter = ServersAdapter(ctx) {}
        // The pings are 0, -1, 150, 300 and 600. A ping of 0 shows the pinging indicator instead
        // of a value, and -1 shows the error text. The colour assertion expects bad, good, fair
        // and bad for -1, 150, 300 and 600.
        adapter.servers.addAll(listOf(0L, -1L, 150L, 300L, 600L).mapIndexed { i, p -> server(i + 1, "IN", true, p) })
        // Row layouts are inflated under a parent themed with AppTheme.
        val parent = FrameLayout(ContextThemeWrapper(ctx, R.style.AppTheme))
        // Creates and binds one holder per server directly, with no RecyclerView, so each row's
        // binding can be inspected.
        val rows = adapter.servers.indices.map { i -> adapter.onCreateViewHolder(parent, 0).also { adapter.onBindViewHolder(it, i) }.binding }
        assertEquals(View.VISIBLE to View.GONE, rows[0].pinging.visibility to rows[0].ping.visibility)
        assertEquals(ctx.getString(R.string.error), rows[1].ping.text.toString())
        val colour = { id: Int -> ContextCompat.getColor(ctx, id) }
        assertEquals(listOf(R.color.ping_bad, R.color.ping_good, R.color.ping_fair, R.color.ping_bad).map(colour),
            rows.drop(1).map { it.ping.currentTextColor })
    }

    @Test
    fun refreshReloadsTheListFromTheBackend() {
        // The stub's address becomes the API base URL before the screen opens, so the refresh
        // request goes to it.
        AppConfig.apiBaseUrl = StubBackend.start()
        store(server(9, "JP", true))
        val (_, fragment) = open()
        // One stored server plus the Auto row.
        assertEquals(2, fragment.adapter!!.itemCount)
        fragment.binding.refresh.performClick()
        // After refresh the list holds the stub's four servers plus Auto, and the stored JP server
        // is no longer listed.
        waitFor { fragment.adapter!!.itemCount == 5 && fragment.binding.loadingServers.visibility == View.GONE }
        assertEquals(listOf(ctx.getString(R.string.auto), "India", "United States", "Germany", "France"), titles(fragment))
    }
}
