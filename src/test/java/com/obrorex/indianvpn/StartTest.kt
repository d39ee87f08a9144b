/*
 * Checks the app's start-up effects and the intro flow under Robolectric. intro builds a fully
 * set-up IntroActivity, page reads which fragment fills intro_container, and tap clicks a view and
 * then runs a waitFor pass, so each assertion sees the screen after the click. The flow tests set
 * global state at their top (AppConfig.apiBaseUrl, AppDB.instance, AppSettings preferences), and
 * the backend test stops StubBackend at its end.
 */
package com.obrorex.indianvpn

import android.app.NotificationManager
import android.view.View
import org.robolectric.RuntimeEnvironment
import androidx.work.WorkManager
import app.fragments.BackButtonFragment
import app.fragments.IntroFragment
import app.fragments.MainFragment
import app.fragments.OnboardingFragment
import app.fragments.serveVpn
import app.fragments.waitFor
import app.config.AppConfig
import app.settings.AppSettings
import backend.StubBackend
import com.obrorex.indianvpn.data.db.AppDB
import kotlinx.coroutines.runBlocking
import app.strings.StringPool
import com.google.firebase.messaging.FirebaseMessaging
import com.obrorex.indianvpn.activities.IntroActivity
import com.obrorex.indianvpn.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app = RuntimeEnvironment.getApplication() as Application

    private fun intro() = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
    private fun IntroActivity.page() = supportFragmentManager.findFragmentById(R.id.intro_container)
    private fun IntroActivity.tap(id: Int) = findViewById<View>(id).performClick().also { waitFor { true } }

    @Test
    fun startSetsUpChannelsTopicAndCacheWorkAndRefusesAnUnsetConfig() {
        // Robolectric has already created the application and run its onCreate for this test.
        // These lines only read what that left behind: the push_notif channel, notification 6, the
        // all topic and one clean_cache unique work.
        val notifications = app.getSystemService(NotificationManager::class.java)!!
        assertNotNull(notifications.getNotificationChannel("push_notif"))
        assertNotNull(shadowOf(notifications).getNotification(6))
        waitFor { "all" in FirebaseMessaging.getInstance().topics }
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosForUniqueWork("clean_cache").get().size)

        // A blank app.extra_value property makes a second onCreate throw. The finally block clears
        // the property so later tests in the same JVM never see it.
        System.setProperty("app.extra_value", " ")
        try {
            assertThrows(RuntimeException::class.java) { app.onCreate() }
        } finally {
            System.clearProperty("app.extra_value")
        }
    }

    @Test
    fun firstRunWalksTheIntroWithItsDocumentsToMainWhichFetchesTheServers() {
        AppConfig.apiBaseUrl = StubBackend.start()
        // The singleton is cleared so that AppDB.getInstance below does not reuse an instance from
        // an earlier test.
        AppDB.instance = null
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(IntroActivity::class.java.name, launcher.component!!.className)
        val intro = intro()
        // Three taps on next reach the onboarding page, which holds the privacy, terms, accept and
        // decline buttons.
        repeat(3) { intro.tap(R.id.next) }
        assertTrue(intro.page() is OnboardingFragment)
        // Each document button must open a BackButtonFragment whose argument, stored under one
        // StringPool key, equals the string of the paired key. Back must then return to
        // onboarding.
        for ((button, key) in listOf(R.id.privacy to -7021211659377L, R.id.terms to -7055571397745L)) {
            intro.tap(button)
            val page = intro.page() as BackButtonFragment
            assertEquals(StringPool.decode(key), page.requireArguments().getString(StringPool.decode(-7081341201521L)))
            intro.tap(R.id.back)
            assertTrue(intro.page() is OnboardingFragment)
        }
        intro.tap(R.id.accept)
        // After accept, the page must be an IntroFragment flagged as first run. Its next must
        // start MainActivity and finish the intro.
        assertTrue((intro.page() as IntroFragment).firstRun)
        intro.tap(R.id.next)
        val started = shadowOf(intro).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        assertTrue(intro.isFinishing)
        // serveVpn is called only here, just before MainActivity is built from the recorded
        // intent.
        serveVpn()
        Robolectric.buildActivity(MainActivity::class.java, started).setup()
        // runBlocking bridges the suspend DAO call inside the polled condition. The wait ends when
        // exactly 4 servers are stored.
        waitFor { runBlocking { AppDB.getInstance(app).getServerDao().getAllServers().size } == 4 }
        StubBackend.stop()
    }

    @Test
    fun declineClosesTheApp() {
        val intro = intro()
        repeat(3) { intro.tap(R.id.next) }
        intro.tap(R.id.decline)
        assertTrue(intro.isFinishing)
    }

    @Test
    fun laterStartGoesThroughThePurchaseCheckAndAnAdToMain() {
        // commit writes synchronously, so the flag is stored before IntroActivity is created and
        // reads it.
        AppSettings.preferences.edit().putBoolean(IntroActivity.INTRO_DONE, true).commit()
        serveVpn()
        val intro = intro()
        // With the intro done, IntroActivity starts MainActivity by itself. The test expects a
        // dialog to have been shown on the way and the intro to be finishing.
        waitFor { shadowOf(intro).peekNextStartedActivity() != null }
        assertNotNull(ShadowDialog.getLatestDialog())
        assertTrue(intro.isFinishing)
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(intro).nextStartedActivity).setup().get()
        // Main counts as ready once the fragment under the decoded tag is a MainFragment.
        waitFor { main.supportFragmentManager.findFragmentByTag(StringPool.decode(-3684022070385L)) is MainFragment }
    }
}
