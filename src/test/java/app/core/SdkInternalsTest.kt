package app.core

import android.database.MatrixCursor
import android.os.RemoteException
import android.util.JsonReader
import app.work2.BlobFactory
import app.work2.CacheHolder
import app.work2.ConfigFunction
import app.work2.ListHolder
import app.work2.PendingTask
import callbacks.QueryCallback
import db.Program
import db.Query
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import reportmodel.ReportFile
import java.io.StringReader
import java.lang.reflect.Proxy
import java.security.GeneralSecurityException

@RunWith(RobolectricTestRunner::class)
class SdkInternalsTest {
    @Test
    fun seekPointsBracketTheTimeFromTheTable() {
        // 1000 Hz; table entries at samples 0, 1000, 2000 with byte offsets 0, 10, 20; stream starts at 100.
        val table = ValuePair(longArrayOf(0, 1000, 2000), longArrayOf(0, 10, 20))
        val map = ChunkSeekMap(StreamInfo(1000, 3000, table), 100)
        val between = map.getSeekPoints(1_500_000)
        assertEquals(listOf(1_000_000L, 110L, 2_000_000L, 120L),
            listOf(between.first.timeUs, between.first.position, between.second.timeUs, between.second.position))
        val last = map.getSeekPoints(2_000_000)
        assertSame(last.first, last.second)
    }

    @Test
    fun queryTaskHandsItsSqlAndArgumentsToTheCallback() {
        val seen = mutableListOf<Any?>()
        val holder = CacheHolder().apply { config = object : QueryCallback {
            override fun onQuery() {}
            override fun onQuery(sql: String, bindArgs: List<Any>) { seen.add(sql); seen.add(bindArgs) }
        } }
        val query = object : Query { override fun getSql() = "SELECT * FROM servers WHERE id = ?"; override fun bindTo(program: Program) {} }
        PendingTask(holder, query, ListHolder().apply { items = arrayListOf<Any>(7) }, 0).run()
        assertEquals(listOf("SELECT * FROM servers WHERE id = ?", listOf(7)), seen)
    }

    @Test
    fun keySizeMustBe16Or32() {
        val holder = VariantHolder(BuilderTag())
        assertThrows(GeneralSecurityException::class.java) { holder.buildKey() }
        assertThrows(GeneralSecurityException::class.java) { holder.setKeySize(24) }
        assertEquals(32, holder.setKeySize(32).buildKey().keySize)
    }

    @Test
    fun blobsFromEveryRowAreJoinedInOrder() {
        val cursor = MatrixCursor(arrayOf("bytes"))
        for (blob in listOf(byteArrayOf(1, 2, 3), ByteArray(0), byteArrayOf(4, 5))) cursor.addRow(arrayOf<Any>(blob))
        assertArrayEquals(byteArrayOf(1, 2, 3, 4, 5), BlobFactory.TWELVE.apply(cursor) as ByteArray)
    }

    @Test
    fun reportFileKeepsNameAndDecodedContents() {
        val json = """{"other":1,"filename":"a.txt","contents":"aGk="}"""
        val file = ConfigFunction.ZERO.parse(JsonReader(StringReader(json))) as ReportFile
        assertEquals("a.txt", file.filename)
        assertArrayEquals("hi".toByteArray(), file.contents)
    }

    @Test
    fun logGoesToTheQueueOnlyWhenConfigured() {
        val queue = EventQueue()
        val sent = mutableListOf<String>()
        val config = LoggingConfig()
        val logger = EventLogger(queue, { message, _ -> sent += message }, config,
            AppInfo().apply { identifier = "app" }, null, SinkTarget())
        logger.log("direct", 7)
        config.useQueue = true
        logger.log("queued", 9)
        assertEquals(listOf("direct"), sent)
        val event = queue.events.single()
        assertEquals(listOf("app", "queued", 9), listOf(event.appId, event.message, event.code))
    }

    @Test
    fun failingRemoteListenerDoesNotStopLocalCallbacks() {
        val hub = RemoteListenerHub(Tracker())
        hub.remoteListenerRef.set(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(RemoteListener::class.java)) { _, _, _ ->
            throw RemoteException()
        })
        var completed = false
        hub.playbackCallbackRef.set(object : PlaybackCallback {
            override fun handleClosed() {}
            override fun handleRestarted() {}
            override fun handleCompleted() { completed = true }
        })
        hub.onCompleted()
        assertTrue(completed)
    }
}
