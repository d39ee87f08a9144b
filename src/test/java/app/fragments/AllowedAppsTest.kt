/*
 * Drives the allowed-apps screen inside MainActivity against three installed packages. It checks
 * how the screen's switches, count text, search and bulk buttons read and write the excluded
 * package set in AppSettings. It also checks that leaving after a change while connected shows the
 * reconnect alert. Packages are installed before each test, and the VPN status is set back to
 * disconnected after each one, because that status is shared across tests.
 */
package app.fragments

import android.Manifest
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import org.robolectric.RuntimeEnvironment
import app.settings.AppSettings
import com.obrorex.indianvpn.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AllowedAppsTest {
    private val ctx: Context = RuntimeEnvironment.getApplication()

    @Before
    fun installApps() {
        listOf("b.pkg" to "Beta", "a.pkg" to "Alpha", "c.pkg" to "Gamma").forEach { (pkg, label) ->
            shadowOf(ctx.packageManager).installPackage(PackageInfo().apply {
                packageName = pkg
                // c.pkg requests no permissions, so only Alpha and Beta are expected in the list.
                // That is why every count has a total of 2.
                requestedPermissions = if (pkg == "c.pkg") null else arrayOf(Manifest.permission.INTERNET)
                applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label }
            })
        }
    }

    @After
    fun disconnect() = vpn.VpnStatus.updateStateString("NOPROCESS", "", 0, vpn.ConnectionStatus.LEVEL_DISCONNECTED)

    /**
     * Opens the screen and waits until its container is visible, which the assertions treat as the
     * point the app list has loaded.
     */
    private fun open(): Pair<com.obrorex.indianvpn.activities.MainActivity, AllowedAppsFragment> {
        val fragment = AllowedAppsFragment()
        val activity = openScreen(fragment).get()
        waitFor { fragment.binding.container.visibility == View.VISIBLE }
        return activity to fragment
    }

    private fun count(f: AllowedAppsFragment) = f.binding.sActiveApps.text.toString()
    /**
     * Finds the switch in row i. Rows are sorted by label, so row 0 is Alpha and row 1 is Beta,
     * even though b.pkg was installed first.
     */
    private fun switch(f: AllowedAppsFragment, i: Int) = f.binding.rvAppsList.row(i).findViewById<SwitchCompat>(R.id.activate)

    @Test
    fun internetAppsSortedTogglesStoredAndAllAtOnce() {
        // Beta starts disallowed, so its switch is off and the count reads 1 active of 2.
        AppSettings.saveDisallowedApps(setOf("b.pkg"))
        val (_, fragment) = open()
        assertEquals(listOf("Alpha" to true, "Beta" to false), (0..1).map { switch(fragment, it).let { s -> s.text.toString() to s.isChecked } })
        assertEquals(ctx.getString(R.string.active_apps_count, 1, 2), count(fragment))

        // Turning Alpha off adds a.pkg to the stored excluded set, leaving 0 of 2 active.
        switch(fragment, 0).performClick()
        assertEquals(setOf("a.pkg", "b.pkg"), AppSettings.excludedPackages())
        assertEquals(ctx.getString(R.string.active_apps_count, 0, 2), count(fragment))

        fragment.binding.searchBar.editText!!.setText("bet")
        // Filtering on "bet" matches only Beta's label. The test waits because the adapter shrinks
        // to one row only after the looper runs.
        waitFor { fragment.adapter.itemCount == 1 }
        assertEquals("Beta", switch(fragment, 0).text.toString())

        // Enable all and disable all act on every app, not just the filtered row. The counts read
        // 2 of 2 and then 0 of 2, and the excluded set goes from empty to both packages.
        fragment.binding.enableAll.performClick()
        assertEquals(emptySet<String>() to ctx.getString(R.string.active_apps_count, 2, 2), AppSettings.excludedPackages() to count(fragment))
        fragment.binding.disableAll.performClick()
        assertEquals(setOf("a.pkg", "b.pkg") to ctx.getString(R.string.active_apps_count, 0, 2), AppSettings.excludedPackages() to count(fragment))
    }

    @Test
    fun leavingAfterAChangeOffersToReconnectWhileConnected() {
        // The VPN is marked connected before the screen opens, so the screen sees a live
        // connection when the user leaves.
        vpn.VpnStatus.updateStateString("CONNECTED", "", 0, vpn.ConnectionStatus.LEVEL_CONNECTED)
        val (activity, fragment) = open()
        // Toggling Beta is the change that makes back press raise the alert. The last assertion
        // checks that back still returns to MainFragment.
        switch(fragment, 1).performClick()
        activity.onBackPressed()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text
        assertEquals(ctx.getString(R.string.apps_using_change_disconnect_alert_message), message.toString())
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is MainFragment)
    }
}
