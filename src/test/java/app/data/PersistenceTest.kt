/*
 * Checks the app's persistence and housekeeping pieces in a Robolectric application: the server
 * and notification DAOs of the AppDB singleton, the launcher shortcuts built from stored servers,
 * and CleanWorker run through WorkManager. The database tests share one AppDB per test. reset
 * clears the cached instance before each test, and close closes and clears it afterwards, so
 * getInstance never hands back a database from an earlier test. The worker test installs a
 * WorkManager delegate whose executors run inline and removes it at the end.
 */
package app.data

import android.os.Looper
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.work.Configuration
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.obrorex.indianvpn.custom.CleanWorker
import com.obrorex.indianvpn.data.db.AppDB
import com.obrorex.indianvpn.data.models.Notification
import com.obrorex.indianvpn.data.models.Server
import java.io.File
import java.util.concurrent.Executor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import utils.publishServerShortcuts

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PersistenceTest {
    private val ctx get() = RuntimeEnvironment.getApplication()

    /**
     * Builds a test Server with the id in three positions and an IP ending in the id. The last
     * argument is id % 2 == 1, so it is true for odd ids and false for even ones; for id 4 it is
     * false, and isFree() is asserted false. ping is set after construction because it is not a
     * constructor argument here.
     */
    private fun server(id: Int, ping: Long, devices: Int) =
        Server(id, "de", id, 0, "10.0.0.$id", 1194, null, null, "Berlin", devices, false, "udp", id % 2 == 1)
            .apply { this.ping = ping }

    @Before
    fun reset() {
        // Without this, getInstance could return the instance a previous test left open, and these
        // tests would see its rows.
        AppDB.instance = null
    }

    @After
    fun close() {
        // The database is closed before the reference is dropped. The ?. covers tests that never
        // opened it, such as the shortcut and worker tests.
        AppDB.instance?.close()
        AppDB.instance = null
    }

    /** As MainActivity.loadServersFromServer stores a fetched list, then MainFragment and the auto modes read it. */
    @Test
    fun serversAreReplacedAndQueried() = runBlocking {
        val dao = AppDB.getInstance(ctx).getServerDao()
        dao.insertAll(listOf(server(1, 10, 0), server(2, 20, 0)))
        // deleteAll followed by insertAll is a full replacement: ids 1 and 2 must be gone, which
        // the null lookup of id 1 below checks.
        dao.deleteAll()
        dao.insertAll(listOf(server(3, 120, 5), server(4, 80, 7), server(5, 200, 2)))

        assertEquals(listOf(3, 4, 5), dao.getAllServers().map { it.id })
        assertNull(dao.getServerById(1))
        val stored = dao.getServerById(4)!!
        assertEquals("10.0.0.4", stored.ip)
        assertEquals(80L, stored.ping)
        assertFalse(stored.isFree())
        // Fastest by ping takes the lowest ping: 120, 80 and 200 give id 4. By devices takes the
        // fewest: 5, 7 and 2 give id 5. The random pick must be one of the three stored rows.
        assertEquals(4, dao.getFastestByPing()!!.id)
        assertEquals(5, dao.getFastestByDevices()!!.id)
        assertTrue(dao.getRandomServer()!!.id in 3..5)

        // pingServers stores measured pings over the same ids: rows are replaced, not added.
        dao.insertAll(listOf(server(5, 30, 2)))
        // Re-inserting id 5 with ping 30 keeps three rows and makes it the lowest ping (30 < 80 <
        // 120), so the fastest moves from 4 to 5.
        assertEquals(3, dao.getAllServers().size)
        assertEquals(5, dao.getFastestByPing()!!.id)
    }

    /** As Messaging stores a push, the badge counts it and the notifications screen reads, marks and deletes. */
    @Test
    fun notificationsAreStoredCountedAndDeleted() = runBlocking {
        val dao = AppDB.getInstance(ctx).getNotificationDao()
        val first = dao.insert(Notification().apply { title = "a"; body = "b"; receiveTime = 1 })
        val second = dao.insert(Notification().apply { title = "c"; receiveTime = 2 })

        // insert returns the generated row id, which is expected to be positive and to increase in
        // insertion order.
        assertTrue(first > 0 && second > first)
        assertEquals(2, dao.getUnreadCount())
        // getAll lists the later insert first: second (receiveTime 2) comes before first
        // (receiveTime 1).
        assertEquals(listOf(second, first), dao.getAll().map { it.id })

        // markAllAsRead must bring the unread count from 2 to 0 and set read on every row.
        dao.markAllAsRead()
        assertEquals(0, dao.getUnreadCount())
        assertTrue(dao.getAll().all { it.read })

        // delete takes the row id returned by insert, not a Notification object.
        dao.delete(first)
        assertEquals(listOf(second), dao.getAll().map { it.id })
    }

    /** MainActivity publishes a launcher shortcut per stored server for ShortcutToServiceActivity. */
    @Test
    fun storedServersBecomeShortcuts() {
        publishServerShortcuts(ctx, listOf(server(3, 0, 0), server(4, 0, 0)))

        // Each dynamic shortcut carries its server id as the selected_server_id int extra, in the
        // order given. The short label is the country name for code "de", which is Germany.
        val shortcuts = ShortcutManagerCompat.getDynamicShortcuts(ctx)
        assertEquals(listOf(3, 4), shortcuts.map { it.intent.getIntExtra("selected_server_id", -1) })
        assertEquals("Germany", shortcuts[0].shortLabel.toString())
    }

    @Test
    fun cleanWorkerEmptiesCacheDirectories() {
        val files = (listOf(ctx.cacheDir) + ctx.externalCacheDirs.filterNotNull()).map { dir ->
            File(dir, "sub/cached.tmp").apply { parentFile!!.mkdirs(); writeText("x") }
        }
        // This executor runs each task on the calling thread. It is used for both the WorkManager
        // executor and the task executor, so the work runs without a background pool.
        val now = Executor { it.run() }
        val config = Configuration.Builder().setExecutor(now).setTaskExecutor(now).build()
        // Makes WorkManager.getInstance return this configured instance. The delegate is set back
        // to null at the end of the test.
        WorkManagerImpl.setDelegate(WorkManagerImpl(ctx, config, WorkManagerTaskExecutor(config.taskExecutor), true))
        val workManager = WorkManager.getInstance(ctx)

        // KEEP under the unique name "clean_cache" means that, if the name were already queued,
        // that existing work would be kept.
        workManager.enqueueUniqueWork("clean_cache", ExistingWorkPolicy.KEEP, OneTimeWorkRequest.Builder(CleanWorker::class.java).build())
        var info: WorkInfo? = null
        // Polls up to 100 times. Each round idles the main looper so posted work and state updates
        // can run, then sleeps 20 ms. info keeps the last state seen, so if the work never
        // finishes, the SUCCEEDED assert fails with that state.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            info = workManager.getWorkInfosForUniqueWork("clean_cache").get().single()
            if (info.state.isFinished) break
            Thread.sleep(20)
        }

        assertEquals(WorkInfo.State.SUCCEEDED, info!!.state)
        // The internal cache and every non-null external cache dir each held a sub/cached.tmp
        // file, and every one of them must be gone.
        files.forEach { assertFalse(it.exists()) }
        WorkManagerImpl.setDelegate(null)
    }
}
