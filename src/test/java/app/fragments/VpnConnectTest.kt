/*
 * Runs end-to-end connection flows from the home screen and the shortcut activity against a
 * StubBackend and a VPNService bound through serveVpn. Each test starts the backend, grants the
 * VPN permission, resets the static VpnStatus level, fills a fresh database with the backend's
 * servers and binds the service. A connect tap only records a start intent under Robolectric, so
 * startRequested finds that intent and calls onStartCommand itself, which is what makes the
 * service connect. Tests then wait on VpnStatus.lastLevel and on the texts the fragment shows.
 */
package app.fragments

import android.animation.ValueAnimator
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.widget.CheckBox
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import api.ApiClient
import app.config.AppConfig
import app.settings.AppSettings
import app.strings.StringPool
import app.utils.ResetInterpolator
import backend.StubBackend
import com.obrorex.indianvpn.R
import com.obrorex.indianvpn.activities.MainActivity
import com.obrorex.indianvpn.activities.ShortcutToServiceActivity
import com.obrorex.indianvpn.data.db.AppDB
import com.obrorex.indianvpn.data.models.Server
import com.obrorex.indianvpn.services.VPNService
import java.time.Duration
import kotlinx.coroutines.runBlocking
import androidx.core.widget.doAfterTextChanged
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowVpnService
import vpn.ConnectionStatus
import vpn.VpnStatus

@RunWith(RobolectricTestRunner::class)
class VpnConnectTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var service: VPNService

    @Before
    fun backendAndService() {
        AppConfig.apiBaseUrl = StubBackend.start()
        ShadowVpnService.setPrepareResult(null) // VPN permission granted
        VpnStatus.lastLevel = ConnectionStatus.LEVEL_DISCONNECTED // the engine's state is static: another test may have left it
        AppDB.instance = null
        // The tests depend on what the stub's servers are: 1 connects, 2 is premium, 3 prompts for
        // credentials and 4 never connects.
        runBlocking { AppDB.getInstance(app).getServerDao().insertAll(ApiClient.create(app).getServers().body()!!) }
        // Sets the preference that the settings test shows with the reconnect-timeout summary to 1
        // for every test here.
        AppSettings.get().edit().putInt(StringPool.decode(-61867944029297L), 1).apply()
        service = serveVpn()
    }

    @After
    fun stop() {
        // Static state outlives a test. gaveUp and the VpnStatus listener lists are reset here,
        // otherwise a later test would see an earlier give-up or still notify old fragments.
        service.disconnect()
        StubBackend.stop()
        VPNService.gaveUp = false
        VpnStatus.stateListeners.clear()
        VpnStatus.byteCountListeners.clear()
    }

    /**
     * Stores serverId as the last server and launches MainActivity with the same extra startMain
     * uses. It then waits until the home fragment is bound to the service and its private server
     * field, read by reflection, has that id. Server.AUTO_ID goes through the same path.
     */
    private fun home(serverId: Int): MainFragment {
        AppSettings.get().edit().putInt(AppSettings.LAST_SERVER_ID, serverId).apply()
        val intent = Intent(app, MainActivity::class.java).putExtra(StringPool.decode(-1987509988465L), true)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
        val server = MainFragment::class.java.getDeclaredField("server").apply { isAccessible = true }
        waitFor { fragment.vpnService != null && (server.get(fragment) as Server).id == serverId }
        return fragment
    }

    /** Taps connect and hands the start request the fragment sent to the service. */
    private fun tapConnect(fragment: MainFragment): Intent? {
        fragment.binding.connectLayout.performClick()
        return startRequested()
    }

    /** The start request sent to the service (binding records a plain intent too), handed to it. */
    private fun startRequested(): Intent? {
        // Picks the last started service with the start action and ignores other entries, such as
        // the plain intent from binding. Clearing afterwards means a later call sees only new
        // requests. A null result means the fragment sent no start request.
        val start = shadowOf(app).allStartedServices.lastOrNull { it.action == StringPool.decode(-46745364180081L) } ?: return null
        shadowOf(app).clearStartedServices()
        // Robolectric does not run onStartCommand for a recorded start, so the intent is delivered
        // here with start id 1.
        service.onStartCommand(start, 0, 1)
        return start
    }

    private fun text(fragment: MainFragment) = fragment.binding.tvLog.text.toString()

    @Test
    fun connectShowsStateAndTrafficThenDisconnects() {
        val fragment = home(1)
        // The start intent carries the selected server id as an int extra, which is 1 for home(1).
        assertEquals(1, tapConnect(fragment)!!.getIntExtra(StringPool.decode(-46788313853041L), 0))
        waitFor { VpnStatus.lastLevel == ConnectionStatus.LEVEL_CONNECTED && text(fragment) == app.getString(R.string.connected) }
        assertEquals(app.getString(R.string.disconnect), fragment.binding.connect!!.text)
        val notices = shadowOf(app.getSystemService(NotificationManager::class.java))
        // The service's foreground notification text must follow the connection state as well.
        waitFor { notices.getNotification(VPNService.NOTIFICATION_ID).extras.getCharSequence(Notification.EXTRA_TEXT) == app.getString(R.string.connected) }
        assertFalse(shadowOf(service).isForegroundStopped)
        // Traffic from the stub shows as 3 B received.
        waitFor { fragment.binding.infoLayout.dataDown.text.toString() == app.getString(R.string.data_down, "3 B") }
        // The backend receives a connect report with the server id, and the second tap must add
        // the matching disconnect report.
        waitFor { StubBackend.reports == listOf("connect 1") }

        fragment.binding.connectLayout.performClick()
        waitFor { StubBackend.reports == listOf("connect 1", "disconnect 1") }
        assertEquals(ConnectionStatus.LEVEL_DISCONNECTED, VpnStatus.lastLevel)
        assertEquals(app.getString(R.string.not_connected), text(fragment))
        assertTrue(shadowOf(service).isForegroundStopped)
    }

    @Test
    fun premiumServerRefusedForFreeUserFromHomeAndShortcut() {
        val fragment = home(2)
        // Server 2 is premium and the user is unpaid, so no start request is sent and a toast
        // explains why.
        assertNull(tapConnect(fragment))
        assertEquals(app.getString(R.string.premium_server), ShadowToast.getTextOfLatestToast())

        ShadowToast.reset()
        // From the shortcut, the start request does reach the service. The refusal happens there:
        // no server is selected and the level stays disconnected.
        Robolectric.buildActivity(ShortcutToServiceActivity::class.java, Intent(app, ShortcutToServiceActivity::class.java).putExtra("selected_server_id", 2)).create()
        waitFor { startRequested() != null }
        waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.premium_server) }
        assertNull(service.selectedServer)
        assertEquals(ConnectionStatus.LEVEL_DISCONNECTED, VpnStatus.lastLevel)
    }

    @Test
    fun autoForUnpaidUserConnectsToTheBestFreeServerWhenTheModesBestIsPremium() {
        val servers = runBlocking { ApiClient.create(app).getServers().body()!! }
        // Free servers get a ping of id*10 and premium ones get 5, so by ping every premium server
        // beats every free one. In ping mode an unpaid user must still land on the free server
        // with the lowest ping, which is id 1 at 10.
        servers.forEach { it.ping = if (it.isFree()) it.id * 10L else 5L }
        runBlocking { AppDB.getInstance(app).getServerDao().insertAll(servers) }
        AppSettings.get().edit().putString("auto_mode", Server.AUTO_MODE_PING).apply()
        val fragment = home(Server.AUTO_ID)
        tapConnect(fragment)
        waitFor { VpnStatus.lastLevel == ConnectionStatus.LEVEL_CONNECTED && fragment.binding.timeLeft.isShown }
        assertEquals(1, service.selectedServer!!.id)
    }

    @Test
    fun noNetworkGivesToast() {
        val fragment = home(1)
        // With no active network, the tap ends in a toast instead of a start request.
        shadowOf(app.getSystemService(android.net.ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        assertNull(tapConnect(fragment))
        assertEquals(app.getString(R.string.log_no_internet), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun connectingAgainAnimatesWithOneColourListener() {
        val fragment = home(1)
        tapConnect(fragment)
        waitFor { VpnStatus.lastLevel == ConnectionStatus.LEVEL_CONNECTED }
        fragment.binding.connectLayout.performClick()
        waitFor { VpnStatus.lastLevel == ConnectionStatus.LEVEL_DISCONNECTED }
        fragment.binding.connectLayout.performClick()
        // Reads the private timeAnimator, and ValueAnimator's private listener list, by
        // reflection. After a disconnect and a new connect, the animator must not be left on
        // ResetInterpolator and must have exactly one update listener.
        val animator = MainFragment::class.java.getDeclaredField("timeAnimator").apply { isAccessible = true }.get(fragment) as ValueAnimator
        assertFalse(animator.interpolator is ResetInterpolator)
        assertEquals(1, (ValueAnimator::class.java.getDeclaredField("mUpdateListeners").apply { isAccessible = true }.get(animator) as List<*>).size)
    }

    /** Every state text the home screen shows from now on. */
    private fun shown(fragment: MainFragment) = mutableListOf<String>().also { list -> fragment.binding.tvLog.doAfterTextChanged { list += it.toString() } }

    @Test
    fun closedPortRetriesThenGivesUp() {
        // With 2 retries against server 4, the screen must show retrying_count for 1 and for 2 out
        // of 2, then the dropped-connection toast with 2 and the not-connected text. The filter
        // relies on those texts starting with "Retrying".
        AppSettings.get().edit().putInt("reconnect_retries", 2).apply()
        val fragment = home(4)
        val shown = shown(fragment)
        tapConnect(fragment)
        waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.dropped_connection, 2) }
        assertEquals(listOf(1, 2).map { app.getString(R.string.retrying_count, it, 2) }, shown.filter { it.startsWith("Retrying") })
        assertEquals(app.getString(R.string.not_connected), text(fragment))
        assertEquals(ConnectionStatus.LEVEL_DISCONNECTED, VpnStatus.lastLevel)
    }

    @Test
    fun droppedConnectionIsRetried() {
        AppSettings.get().edit().putInt("reconnect_retries", 1).apply()
        val fragment = home(1)
        tapConnect(fragment)
        waitFor { VpnStatus.lastLevel == ConnectionStatus.LEVEL_CONNECTED }
        val shown = shown(fragment)
        // The stub cuts open connections after the VPN is up. With one retry allowed, exactly one
        // retrying text appears before the toast.
        StubBackend.dropConnections()
        waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.dropped_connection, 1) }
        assertEquals(listOf(app.getString(R.string.retrying_count, 1, 1)), shown.filter { it.startsWith("Retrying") })
    }

    @Test
    fun sessionCountsDownAndExpiryDisconnectsThenTheNextSessionCountsDownAgain() {
        val fragment = home(1)
        assertFalse(fragment.binding.timeLeft.isShown)
        tapConnect(fragment)
        waitFor { VpnStatus.lastLevel == ConnectionStatus.LEVEL_CONNECTED && fragment.binding.timeLeft.isShown }
        // Two seconds of main-looper time after connecting, the time left must start with 00:29:5,
        // so the session started at about 30 minutes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(fragment.binding.timeLeft.text.startsWith(app.getString(R.string.time_left, "00:29:5")))

        // Moving the timer's limit 1.5 s ahead and idling 2 s makes the session expire. That must
        // disconnect the VPN and reset the home text.
        service.timer.limit = SystemClock.elapsedRealtime() + 1500
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        waitFor { VpnStatus.lastLevel == ConnectionStatus.LEVEL_DISCONNECTED && text(fragment) == app.getString(R.string.not_connected) }
        // moreTime is hidden once disconnected. It must show again together with timeLeft in the
        // next session.
        assertFalse(fragment.binding.moreTime.isShown)

        tapConnect(fragment)
        waitFor { VpnStatus.lastLevel == ConnectionStatus.LEVEL_CONNECTED && fragment.binding.timeLeft.isShown && fragment.binding.moreTime.isShown }
    }

    /** Taps connect on the credentials server and answers the prompt: OK with [save] ticked or not, or cancel (null). */
    private fun answerPrompt(fragment: MainFragment, save: Boolean?) {
        // Resetting first makes getLatestDialog return only the prompt opened by this tap.
        ShadowDialog.reset()
        tapConnect(fragment)
        waitFor { ShadowDialog.getLatestDialog() != null }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Cancel path: taps the negative button and returns without waiting for a connection.
        if (save == null) return dialog.getButton(AlertDialog.BUTTON_NEGATIVE).let { it.performClick(); Unit }
        dialog.findViewById<EditText>(R.id.username)!!.setText("member")
        dialog.findViewById<EditText>(R.id.password)!!.setText("secret")
        dialog.findViewById<CheckBox>(R.id.save_credentials)!!.isChecked = save
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { VpnStatus.lastLevel == ConnectionStatus.LEVEL_CONNECTED }
    }

    @Test
    fun credentialsSavedWhenTicked() {
        // With save ticked, the typed password is what gets stored.
        answerPrompt(home(3), true)
        assertEquals("secret", AppSettings.get().getString(AppSettings.PASSWORD, null))
    }

    @Test
    fun credentialsCancelledThenNotSavedUnticked() {
        val fragment = home(3)
        answerPrompt(fragment, null)
        // After cancelling, the home text must equal the value of this StringPool entry, and the
        // VPN stays down.
        waitFor { text(fragment) == StringPool.decode(-51980929313905L) }
        assertEquals(ConnectionStatus.LEVEL_DISCONNECTED, VpnStatus.lastLevel)

        answerPrompt(fragment, false)
        // With save unticked, the stored password must equal the value of this StringPool entry.
        assertEquals(StringPool.decode(-51976634346609L), AppSettings.get().getString(AppSettings.PASSWORD, null))
    }

    @Test
    fun shortcutConnectsToItsServerOrSaysAlreadyConnected() {
        val shortcut = Intent(app, ShortcutToServiceActivity::class.java).putExtra("selected_server_id", 1)
        // Left, back and left again before the service connects: still bound, so the connect still runs.
        val left = Robolectric.buildActivity(ShortcutToServiceActivity::class.java, shortcut).create().start().stop().start().stop().get()
        assertTrue(left.serviceConnection in shadowOf(app).boundServiceConnections)
        waitFor { startRequested() != null }
        waitFor { VpnStatus.lastLevel == ConnectionStatus.LEVEL_CONNECTED && service.selectedServer?.id == 1 }

        // A second shortcut launch while connected only shows the already-connected toast.
        Robolectric.buildActivity(ShortcutToServiceActivity::class.java, shortcut).create()
        waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.already_connected) }
    }
}
