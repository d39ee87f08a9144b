/*
 * Builds the settings screen from the preferences XML, fills list entries and summaries from app
 * settings, and reacts to edits and clicks. onCreatePreferences runs first and sets up the
 * preferences that the summary refreshers read. While the fragment is resumed, it listens for
 * shared-preference changes and routes each key to a summary refresh or a side effect, such as a
 * locale switch with activity recreation or the persistent notification. Clicks on a few keyed
 * preferences open system settings or reset ad consent.
 */
package app.fragments

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.widget.Toast
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.ConfigurationCompat
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceScreen
import androidx.preference.SeekBarPreference
import app.base.Labeled
import com.obrorex.indianvpn.R
import com.obrorex.indianvpn.activities.MainActivity
import com.obrorex.indianvpn.data.models.Server
import com.obrorex.indianvpn.helpers.AdsManager
import com.takisoft.preferencex.PreferenceCategory
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import com.zeugmasolutions.localehelper.LocaleHelper as LocaleStore
import app.strings.StringPool
import app.settings.AppSettings
import utils.DisplayModeSettings
import utils.LanguageSettings
import notification.NotificationServiceHelper
import vpn.VpnStatus
import java.util.Locale

class PreferencesFragment : PreferenceFragmentCompat(),
    SharedPreferences.OnSharedPreferenceChangeListener,
    Labeled {
    /**
     * Used as both the label and the toString value.
     */
    private val logTag = "PreferencesFragment"

    /**
     * Lookups are deferred until first use, after the preference screen is set; a key missing from
     * the XML leaves the lazy value null, and every use handles that with safe calls.
     */
    private val displayModeLazy = lazy { findPreference<ListPreference>("display_mode") }
    private val autoModeLazy = lazy { findPreference<ListPreference>("auto_mode") }
    private val reconnectTimeoutLazy = lazy { findPreference<SeekBarPreference>("reconnect_timeout") }
    private val reconnectRetriesLazy = lazy { findPreference<SeekBarPreference>("reconnect_retries") }

    override fun onCreatePreferences(savedInstanceState: Bundle?, key: String?) {
        // Inflating needs the manager that super.onCreate creates, so a null manager fails fast
        // instead of inflating against nothing.
        val manager = preferenceManager ?: throw RuntimeException("This should be called after super.onCreate.")
        val xmlRoot = manager.inflateFromResource(requireContext(), R.xml.preferences, null)
        // A non-null key selects a nested screen; a key that is missing or points to a non-screen
        // preference throws, because null also fails the PreferenceScreen check.
        val root: Preference? = if (key != null) {
            xmlRoot.findPreference<Preference>(key).also {
                if (it !is PreferenceScreen) {
                    throw IllegalArgumentException("Preference object with key " + key + " is not a PreferenceScreen")
                }
            }
        } else {
            xmlRoot
        }
        preferenceScreen = root as PreferenceScreen
        // The timeout is stored under the key its summary reads.
        reconnectTimeoutLazy.value?.apply { setKey(StringPool.decode(-61867944029297L)); value = AppSettings.preferences.getInt(getKey(), 8) }

        // These run after the timeout preference gets its key and stored value, so the summaries
        // match what the sliders show.
        refreshReconnectTimeoutSummary()
        refreshReconnectRetriesSummary()

        // The cast assumes the fragment is hosted by MainActivity and throws otherwise.
        val mainActivity = activity as MainActivity
        AdsManager.getConsent()
        // Ad consent options are shown only when consent is not marked as not required
        if (UserMessagingPlatform.getConsentInformation(mainActivity).consentStatus != ConsentInformation.ConsentStatus.NOT_REQUIRED) {
            // Only hidden items are switched on; nothing here hides them again when consent is not
            // required.
            findPreference<PreferenceCategory>("ads_category")?.takeIf { !(it.isVisible) }?.also {
                it.isVisible = true
            }
            findPreference<Preference>("reset_gdpr")?.takeIf { !(it.isVisible) }?.also {
                it.isVisible = true
            }
        }
        findPreference<ListPreference>("lang")?.also { languagePreference ->
            val context = requireContext()
            // Entries and entry values are both mapped from LanguageSettings.languages in the same
            // order, so the i-th display name pairs with the i-th code.
            languagePreference.setEntries(LanguageSettings.languages.map { LanguageSettings.getLanguageName(context, it) }.toTypedArray())
            languagePreference.setEntryValues(LanguageSettings.languages.toTypedArray())
            languagePreference.setSummary(getString(R.string.lang_summary, LanguageSettings.getLanguageName(requireContext(), AppSettings.language)))
        }
        autoModePreference()?.setEntries(Server.getAutoModeEntries(requireContext()))
        autoModePreference()?.setEntryValues(Server.getAutoModeValues())
        refreshAutoModeSummary()
        displayModePreference()?.also { displayPreference ->
            val context = requireContext()
            // Names come from the map's values and, below, codes come from its keys; both iterate
            // the same map, so the positions line up.
            displayPreference.setEntries(DisplayModeSettings.modes.map { (_, v) -> context.getString(v) }.toTypedArray())
        }
        displayModePreference()?.setEntryValues(DisplayModeSettings.modes.keys.toTypedArray())
        // With no stored display mode, the summary from the XML is left unchanged.
        val displayMode = AppSettings.displayMode
        if (displayMode != null) {
            refreshDisplayModeSummary(displayMode)
        }
    }

    fun refreshAutoModeSummary() {
        autoModePreference()?.setSummary(getString(R.string.auto_mode_summary, Server.getAutoModeString(requireContext(), AppSettings.autoMode)))
    }

    fun refreshDisplayModeSummary( key: String? ) {
        val preference = displayModePreference()
        if (preference != null) {
            val modeRes = DisplayModeSettings.modes[key]
            // A key not in modes, including null, shows the default_mode name rather than failing
            // the lookup.
            val modeName = getString(modeRes ?: R.string.default_mode)
            preference.summary = getString(R.string.display_mode_summary, modeName)
        }
    }

    fun refreshReconnectRetriesSummary() {
        reconnectRetriesLazy.value?.setSummary(getString(R.string.reconnect_retries_summary, AppSettings.reconnectRetries))
    }

    fun refreshReconnectTimeoutSummary() {
        reconnectTimeoutLazy.value?.setSummary(
            getString(
                R.string.reconnect_timeout_summary,
                AppSettings.reconnectTimeout
            )
        )
    }

    /**
     * Unregistering here means changes made while the fragment is paused do not trigger summary
     * refreshes or side effects.
     */
    override fun onPause() {
        super.onPause()
        preferenceManager.sharedPreferences?.unregisterOnSharedPreferenceChangeListener(this)
    }

    override fun onResume() {
        super.onResume()
        preferenceManager.sharedPreferences?.registerOnSharedPreferenceChangeListener(this)
    }

    /**
     * A null key matches no branch and is ignored.
     */
    override fun onSharedPreferenceChanged( sp: SharedPreferences, key: String? ) {
        when (key) {
            "reconnect_retries" -> refreshReconnectRetriesSummary()
            "lang" -> {
                val mainActivity = activity as MainActivity
                val language = sp.getString("lang", "default")
                // A null, blank or "default" value follows the first system locale instead of the
                // app's current one; for example, "fr" gives a French locale with an empty
                // country.
                val locale = if (!(language.isNullOrBlank()) && language != "default")
                    Locale(language)
                else {
                    // Resources.getSystem() reflects the device configuration, not any app-level
                    // override; Locale.getDefault is used only when that list is empty.
                    val locales = ConfigurationCompat.getLocales(Resources.getSystem().configuration)
                    if (locales.isEmpty) Locale.getDefault() else locales[0]!!
                }
                // Persist the chosen locale and apply it before recreating the activity
                val sharedPreferences = mainActivity.getSharedPreferences(LocaleStore::class.java.name, Context.MODE_PRIVATE)
                // Language and country are written to the helper's own preferences file, so the
                // choice is read back from there on later launches.
                sharedPreferences.edit().putString("Locale.Helper.Selected.Language", locale.language)
                    .putString("Locale.Helper.Selected.Country", locale.country).apply()
                // The default locale and the activity locale are set before recreate, so the
                // rebuilt activity inflates with the new language.
                Locale.setDefault(locale)
                LocaleStore.setLocale(mainActivity, locale)
                mainActivity.recreate()
            }
            // This branch matches the key assigned to the timeout slider in onCreatePreferences,
            // so both decode arguments must stay equal for the summary to refresh.
            StringPool.decode(-61867944029297L) -> refreshReconnectTimeoutSummary()
            "persistent_notif" -> if (sp.getBoolean("persistent_notif", true)) {
                // Turning the option on starts the notification helper with MainActivity as its
                // target class, without checking the VPN state.
                NotificationServiceHelper.start(requireContext(), MainActivity::class.java)
            } else {
                val context = requireContext()
                // The persistent notification is cancelled only while the VPN is inactive, so an
                // active connection keeps it.
                if (!VpnStatus.isVPNActive()) {
                    NotificationManagerCompat.from(context).cancel(NotificationServiceHelper.PERSISTENT_ID)
                }
            }
            "display_mode" -> {
                // The summary is refreshed from the stored value before DisplayModeSettings.save
                // receives it.
                val displayMode = sp.getString("display_mode", "default")
                refreshDisplayModeSummary(displayMode)
                DisplayModeSettings.save(displayMode)
            }
            "auto_mode" -> refreshAutoModeSummary()
        }
    }

    override fun onPreferenceTreeClick( preference: Preference ): Boolean {
        // A preference without a key is always passed to the default handling.
        val key = preference.key ?: return super.onPreferenceTreeClick(preference)
        when (key) {
            "go_to_vpn_settings" -> {
                val context: Context? = activity
                if (context != null) {
                    try {
                        // Some devices have no activity for VPN settings, so the toast reports
                        // that instead of the app crashing.
                        context.startActivity(Intent(Settings.ACTION_VPN_SETTINGS))
                    } catch (e: ActivityNotFoundException) {
                        Toast.makeText(context, R.string.no_app_event, Toast.LENGTH_SHORT).show()
                    }
                }
                return true
            }
            "reset_gdpr" -> {
                val mainActivity = activity as MainActivity
                // A fresh consent object from getConsent is passed in, together with the activity
                // that hosts the consent form.
                AdsManager.resetConsent(AdsManager.getConsent(), mainActivity)
                return true
            }
            "go_to_info_page_key" -> {
                val context: Context? = activity
                if (context != null) {
                    try {
                        // The package URI targets this app's details page; if nothing handles it,
                        // the general app list opens instead, and that fallback has no handler of
                        // its own.
                        context.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply { data = Uri.parse("package:" + context.packageName) })
                    } catch (e: ActivityNotFoundException) {
                        context.startActivity(Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS))
                    }
                }
                return true
            }
            else -> return super.onPreferenceTreeClick(preference)
        }
    }

    private fun autoModePreference(): ListPreference? {
        return autoModeLazy.value
    }

    private fun displayModePreference(): ListPreference? {
        return displayModeLazy.value
    }

    /**
     * Supplies the settings string resource as this fragment's title through Labeled.
     */
    override val titleId: Int get() {
        return R.string.settings
    }

    override fun getLabel(): String {
        return logTag
    }

    override fun toString(): String {
        return logTag
    }
}
