/*
 * Exercises MainActivity's drawer navigation, share item, notification badge, recreation and
 * update result. Every test builds the activity through startMain, and freshDatabase clears
 * AppDB.instance first so no test reuses another's database instance. select calls
 * onNavigationItemSelected directly with the menu item, so the drawer never has to be open. shown
 * reads whichever fragment fills fragment_container.
 */
package com.obrorex.indianvpn.activities

import android.app.Activity
import android.content.Intent
import android.widget.ImageButton
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.core.view.children
import org.robolectric.RuntimeEnvironment
import app.base.Labeled
import app.fragments.AllowedAppsFragment
import app.fragments.MainFragment
import app.fragments.NotificationsFragment
import app.fragments.PreferencesFragment
import app.fragments.ServersFragment
import app.fragments.SubscriptionFragment
import app.fragments.startMain
import app.fragments.waitFor
import com.obrorex.indianvpn.R
import com.obrorex.indianvpn.data.db.AppDB
import com.obrorex.indianvpn.data.models.Notification
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private val ctx = RuntimeEnvironment.getApplication()

    @Before
    fun freshDatabase() {
        AppDB.instance = null
    }

    private fun MainActivity.shown() = supportFragmentManager.findFragmentById(R.id.fragment_container)

    private fun MainActivity.select(id: Int) {
        onNavigationItemSelected(binding.navView.menu.findItem(id))
        waitFor { true }
    }

    @Test
    fun drawerItemsOpenTheirScreensWithTitlesAndBackReturnsHome() {
        val a = startMain().get()
        // opening becomes true once the drawer reports STATE_SETTLING and then stays true, so a
        // later idle state cannot undo it.
        var opening = false
        a.binding.drawerLayout.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerStateChanged(state: Int) {
                opening = opening || state == DrawerLayout.STATE_SETTLING
            }
        })
        (a.binding.toolbar.children.first { it is ImageButton }).performClick()
        // Clicking the toolbar's ImageButton child, its navigation icon, must have set the drawer
        // moving.
        assertTrue(opening)
        // Each item is paired with the fragment class it must show. The cast to Labeled below
        // fails the test for any screen without a titleId.
        val screens = listOf(
            R.id.nav_servers to ServersFragment::class, R.id.nav_allowed_apps to AllowedAppsFragment::class,
            R.id.nav_settings to PreferencesFragment::class, R.id.nav_notifications to NotificationsFragment::class,
            R.id.nav_purchase to SubscriptionFragment::class, R.id.nav_privacy to app.fragments.BackButtonFragment::class,
        )
        for ((item, screen) in screens) {
            a.select(item)
            val shown = a.shown()!!
            assertTrue(screen.isInstance(shown))
            assertEquals(a.getString((shown as Labeled).titleId), a.binding.toolbar.title)
            // Back from each screen must return to MainFragment before the next item is tried.
            a.onBackPressed()
            waitFor { a.shown() is MainFragment }
        }
        assertEquals(a.getString(R.string.app_name), a.binding.toolbar.title)
        // One more back on the home screen must finish the activity.
        a.onBackPressed()
        assertTrue(a.isFinishing)
    }

    @Test
    fun shareSendsTheAppLinkAsText() {
        val a = startMain().get()
        a.select(R.id.nav_share)
        // Share must start an ACTION_SEND intent directly, whose text is share_message formatted
        // with the package name.
        val sent = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertEquals(a.getString(R.string.share_message, a.packageName), sent.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun badgeShowsTheUnreadCount() {
        // Two default Notification rows are inserted before start, and the badge must show 2, so
        // both count as unread.
        runBlocking { repeat(2) { AppDB.getInstance(ctx).getNotificationDao().insert(Notification()) } }
        val a = startMain().get()
        val badge = a.binding.toolbar.menu.findItem(R.id.menu_notifications).actionView!!.findViewById<TextView>(R.id.notifications_count)
        waitFor { badge.text == "2" }
    }

    @Test
    fun recreationKeepsTheCurrentScreen() {
        val controller = startMain()
        controller.get().select(R.id.nav_settings)
        // recreate destroys and rebuilds the activity inside the same controller. get() then
        // returns the new instance, which must restore the settings screen and its title.
        controller.recreate()
        val a = controller.get()
        waitFor { a.shown() is PreferencesFragment }
        assertEquals(a.getString(R.string.settings), a.binding.toolbar.title)
    }

    @Test
    fun cancelledUpdateShowsTheUpdateRequiredDialogThatStays() {
        val a = startMain().get()
        // onActivityResult is reached by reflection because it is not public. It is called with
        // request code 63, RESULT_CANCELED and no data.
        MainActivity::class.java.getDeclaredMethod("onActivityResult", Int::class.java, Int::class.java, Intent::class.java)
            .apply { isAccessible = true }.invoke(a, 63, Activity.RESULT_CANCELED, null)
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(a.getString(R.string.update_required), dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle).text)
        // The dialog must not be cancelable, so neither back nor an outside tap can dismiss it.
        assertTrue(!shadowOf(dialog).isCancelable)
    }
}
