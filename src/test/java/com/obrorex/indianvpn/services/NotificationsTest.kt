/*
 * Tests push messages from delivery to the notifications screen. deliver starts the Messaging
 * service with an ACTION_MESSAGE intent whose extras carry the given pairs, while store writes
 * rows straight through the DAO. shown lists system notifications on the push_notif channel, badge
 * reads the toolbar counter, and openList with rows shows NotificationsFragment and reads its row
 * titles. Before resets the database singleton and calls serveVpn; every activity launched is kept
 * in started so that After can tear it down.
 */
package com.obrorex.indianvpn.services

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import app.fragments.NotificationsFragment
import app.fragments.serveVpn
import app.fragments.waitFor
import com.google.firebase.messaging.FirebaseMessagingService
import com.obrorex.indianvpn.R
import com.obrorex.indianvpn.activities.MainActivity
import com.obrorex.indianvpn.data.db.AppDB
import com.obrorex.indianvpn.data.models.Notification
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    private val ctx: Context = RuntimeEnvironment.getApplication()
    /**
     * dao is a getter, so each use asks AppDB.getInstance again and gets the instance created
     * after freshDatabase's reset.
     */
    private val dao get() = AppDB.getInstance(ctx).getNotificationDao()
    /**
     * shown is re-read on every access, so polling it inside waitFor sees notifications posted in
     * the meantime.
     */
    private val shown get() = shadowOf(ctx.getSystemService(NotificationManager::class.java)).allNotifications.filter { it.channelId == "push_notif" }

    private val started = mutableListOf<ActivityController<MainActivity>>()

    @Before
    fun freshDatabase() {
        AppDB.instance = null
        serveVpn()
    }

    /**
     * Each activity launched in the test goes through pause, stop and destroy, so none stays alive
     * into the next test.
     */
    @After
    fun stopActivities() = started.forEach { it.pause().stop().destroy() }

    /**
     * Each controller is recorded before setup, so After can tear it down even if setup fails
     * partway.
     */
    private fun launch(intent: Intent = Intent(ctx, MainActivity::class.java)) =
        Robolectric.buildActivity(MainActivity::class.java, intent).also { started += it }.setup().get()

    private fun deliver(vararg data: Pair<String, String>) {
        val intent = Intent(ctx, Messaging::class.java).setAction(FirebaseMessagingService.ACTION_MESSAGE)
        data.forEach { intent.putExtra(it.first, it.second) }
        // create, then startCommand with flags 0 and startId 1, hands the intent to the service's
        // onStartCommand.
        Robolectric.buildService(Messaging::class.java, intent).create().startCommand(0, 1)
    }

    /**
     * Every stored row has the fixed body b. Only the title, receiveTime and read flag vary.
     */
    private fun store(title: String, time: Long, read: Boolean) = runBlocking {
        dao.insert(Notification().also { it.title = title; it.body = "b"; it.receiveTime = time; it.read = read })
    }

    private fun badge(activity: MainActivity) = activity.binding.toolbar.menu.findItem(R.id.menu_notifications)
        .actionView!!.findViewById<TextView>(R.id.notifications_count).text.toString()

    private fun openList(): Pair<MainActivity, NotificationsFragment> {
        val activity = launch()
        val fragment = NotificationsFragment()
        activity.navigateTo(fragment, false)
        // The list counts as ready once the fragment is attached and its loading view is GONE.
        waitFor { fragment.isAdded && fragment.binding.loading.visibility == View.GONE }
        return activity to fragment
    }

    private fun rows(fragment: NotificationsFragment): List<String> {
        val list = fragment.binding.notifications
        // measure(0, 0) is UNSPECIFIED in both directions. The fixed 1000 by 2000 layout gives the
        // RecyclerView room to create a child per row, so each title can be read.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.title).text.toString() }
    }

    @Test
    fun messageIsStoredShownWithActionsAndCounted() {
        val activity = launch()
        // A message with both a title and a body must be stored, posted on push_notif and counted
        // as 1 on the badge.
        deliver("title" to "Hello", "body" to "World")
        waitFor { shown.isNotEmpty() && badge(activity) == "1" }
        val row = runBlocking { dao.getAll() }.single()
        assertEquals("Hello" to "World", row.title to row.body)
        val n = shown.single()
        // The actions come in this order, Delete then Details. Later tests rely on indexes 0 and
        // 1.
        assertEquals(listOf(ctx.getString(R.string.delete), ctx.getString(R.string.details)), n.actions.map { it.title.toString() })
    }

    @Test
    fun messageWithoutBodyIsDropped() {
        deliver("title" to "Hello")
        // A dropped message gives nothing to wait for, so a short sleep and an idle give
        // background work a chance before the test checks that neither a row nor a notification
        // appeared.
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(runBlocking { dao.getAll() }.isEmpty() && shown.isEmpty())
    }

    @Test
    fun listShowsNewestFirstMarksReadAndDeletes() {
        // Old, at 1000, is read and Fresh, at 2000, is unread. The newer row must come first,
        // wrapped in new_notification, and the read one shows its bare title.
        store("Old", 1000, true)
        store("Fresh", 2000, false)
        val (activity, fragment) = openList()
        assertEquals(listOf(ctx.getString(R.string.new_notification, "Fresh"), "Old"), rows(fragment))
        // Opening the list must mark everything read, so both the badge and getUnreadCount fall to
        // 0.
        waitFor { badge(activity) == "0" }
        assertEquals(0, runBlocking { dao.getUnreadCount() })

        // Deleting row 0, Fresh, must leave only Old, both in the database and in the list.
        fragment.binding.notifications.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.delete).performClick()
        waitFor { runBlocking { dao.getAll() }.size == 1 }
        assertEquals(listOf("Old"), runBlocking { dao.getAll() }.map { it.title })
        assertEquals(listOf("Old"), rows(fragment))
    }

    @Test
    fun emptyListShowsPlaceholder() {
        val (_, fragment) = openList()
        assertEquals(View.VISIBLE, fragment.binding.noNotifications.visibility)
        assertEquals(View.GONE, fragment.binding.notifications.visibility)
    }

    @Test
    fun deleteActionRemovesItsOwnRowAndNotification() {
        deliver("title" to "Hello", "body" to "World")
        // Each delivery is awaited before the next, so both notifications exist. Delete on Hello
        // is then fired by sending its PendingIntent.
        waitFor { shown.size == 1 }
        deliver("title" to "Second", "body" to "World")
        waitFor { shown.size == 2 }
        shown.single { it.extras.getString(android.app.Notification.EXTRA_TITLE) == "Hello" }.actions[0].actionIntent.send()
        // Only Hello's row and notification may go; Second must stay in both.
        waitFor { shown.size == 1 && runBlocking { dao.getAll() }.size == 1 }
        assertEquals(listOf("Second"), runBlocking { dao.getAll() }.map { it.title })
    }

    @Test
    fun detailsActionOpensNotificationsScreen() {
        deliver("title" to "Hello", "body" to "World")
        waitFor { shown.isNotEmpty() }
        // savedIntent is the Intent inside the Details PendingIntent. Launching main with it must
        // show NotificationsFragment and clear the posted notification.
        val intent = shadowOf(shown.single().actions[1].actionIntent).savedIntent
        val activity = launch(intent)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is NotificationsFragment)
        assertTrue(shown.isEmpty())
    }

    @Test
    fun badgeShowsUnreadCountAfterDetailsMarksRead() {
        deliver("title" to "Hello", "body" to "World")
        waitFor { shown.isNotEmpty() }
        val activity = launch(shadowOf(shown.single().actions[1].actionIntent).savedIntent)
        waitFor { runBlocking { dao.getUnreadCount() } == 0 }
        // After the unread count reaches 0, the sleep and idle let the badge catch up before it is
        // read.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("0", badge(activity))
    }
}
