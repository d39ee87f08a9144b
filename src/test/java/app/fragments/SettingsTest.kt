/*
 * Checks PreferencesFragment opened inside MainActivity. Seek bar and list changes update
 * summaries and stored settings, and the display mode is applied at once and again on the next
 * Application start. A language change recreates the activity in that locale while staying on
 * settings, and the persistent-notification switch posts or removes a notification while
 * disconnected. The controller is lazy, so a test opens the screen just by reading it; the
 * stored-display-mode test never opens it. Night mode is reset to follow-system after each test
 * because it is process-wide.
 */
package app.fragments

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.ListPreference
import androidx.preference.SeekBarPreference
import androidx.preference.TwoStatePreference
import org.robolectric.RuntimeEnvironment
import app.settings.AppSettings
import app.strings.StringPool
import com.obrorex.indianvpn.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val ctx: Context = RuntimeEnvironment.getApplication()
    private val fragment = PreferencesFragment()
    private val controller by lazy { openScreen(fragment) }

    /**
     * Looks up a preference by key in the open fragment and fails at once if the key is absent.
     */
    private fun <P : androidx.preference.Preference> pref(key: String) = fragment.findPreference<P>(key)!!

    @After
    fun followSystem() = AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)

    @Test
    fun summariesFollowRetriesTimeoutAndAutoMode() {
        controller
        // Setting the value through the preference updates its summary and also persists it, so
        // AppSettings.retryCount reads 5 back.
        pref<SeekBarPreference>("reconnect_retries").value = 5
        assertEquals(ctx.getString(R.string.reconnect_retries_summary, 5) to 5, pref<SeekBarPreference>("reconnect_retries").summary to AppSettings.retryCount)
        // This key, taken from StringPool, belongs to the preference whose summary uses
        // reconnect_timeout_summary.
        val timeout = pref<SeekBarPreference>(StringPool.decode(-61867944029297L))
        timeout.value = 20
        assertEquals(ctx.getString(R.string.reconnect_timeout_summary, 20), timeout.summary)
        pref<ListPreference>("auto_mode").value = "devices"
        assertEquals(ctx.getString(R.string.auto_mode_summary, ctx.getString(R.string.auto_mode_devices)), pref<ListPreference>("auto_mode").summary)
    }

    @Test
    fun displayModeIsSavedAndApplied() {
        controller
        pref<ListPreference>("display_mode").value = "dark"
        assertEquals(ctx.getString(R.string.display_mode_summary, ctx.getString(R.string.dark_mode)), pref<ListPreference>("display_mode").summary)
        // The stored value "dark" must map to MODE_NIGHT_YES.
        assertEquals("dark" to AppCompatDelegate.MODE_NIGHT_YES, AppSettings.displayMode to AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun storedDisplayModeIsAppliedAtTheNextStart() {
        AppSettings.preferences.edit().putString("display_mode", "light").commit()
        (ctx as android.app.Application).onCreate()
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun languageChangeRecreatesInThatLocaleOnSettings() {
        controller
        pref<ListPreference>("lang").value = "hi"
        // The recreate runs only when the looper is idled, so the configuration and fragment are
        // checked afterwards.
        shadowOf(Looper.getMainLooper()).idle()
        val activity = controller.get()
        assertEquals("hi", activity.resources.configuration.locales[0].language)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is PreferencesFragment)
    }

    @Test
    fun persistentNotificationFollowsTheSwitchWhileDisconnected() {
        controller
        // shown reports whether notification id 6 is currently posted in the shadow
        // NotificationManager.
        val shown = { shadowOf(ctx.getSystemService(NotificationManager::class.java)).getNotification(6) != null }
        val switch = pref<TwoStatePreference>("persistent_notif")
        switch.isChecked = false
        assertEquals(false, shown())
        switch.isChecked = true
        assertEquals(true, shown())
    }
}
