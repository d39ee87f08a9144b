/*
 * Static access to the default SharedPreferences, fetched again on every read through
 * BaseApplication.instance, with key constants and typed getters that carry defaults (3 retries, 8
 * seconds, language "default"). Several members are aliases of one another, so either name reads
 * or writes the same key. The stored app set is copied both ways: getAllowedApps wraps the set
 * from getStringSet, which must not be modified, and an absent key gives an empty set.
 */
package app.settings

import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import app.base.BaseApplication
import app.strings.StringPool
import java.util.Locale

/** The app's stored settings: the default preferences the settings screen writes, plus a few flags. */
class AppSettings {
    companion object {
        const val LAST_SERVER_ID = "last_server_id"
        const val FIRST_CONNECT = "first_connect"
        const val USERNAME = "username"
        const val PASSWORD = "password"
        const val KEY_APP_LAUNCHED = "app_launched"
        /** The launch flag the Application writes once its config check has passed. */
        const val CONNECT_ALLOWED = KEY_APP_LAUNCHED
        const val DISALLOWED_APPS_KEY = "disallowed_apps"
        /** Written only by PremiumState from the billing answer. */
        const val PURCHASED = "purchased"

        /**
         * Looked up on each access; the framework caches the instance, so this is cheap.
         */
        val preferences: SharedPreferences
            get() = PreferenceManager.getDefaultSharedPreferences(BaseApplication.instance)

        fun preferences(): SharedPreferences = preferences
        fun get(): SharedPreferences = preferences

        /**
         * Defaults to 3 when unset; getInt throws ClassCastException if a non-int value is stored
         * under this key.
         */
        val retryCount: Int get() = preferences.getInt("reconnect_retries", 3)
        fun retryCount(): Int = retryCount
        val reconnectRetries: Int get() = retryCount
        /** Seconds; the settings screen stores it under this key. */
        val reconnectTimeout: Int get() = preferences.getInt(StringPool.decode(-61867944029297L), 8)

        val language: String? get() = preferences.getString("lang", "default")
        val displayMode: String? get() = preferences.getString("display_mode", null)
        val autoMode: String? get() = preferences.getString("auto_mode", null)

        /** Packages whose switch is off: the VPN leaves them out. */
        fun getAllowedApps(): HashSet<String> = HashSet(preferences.getStringSet(DISALLOWED_APPS_KEY, null) ?: emptySet())
        fun excludedPackages(): Set<String> = getAllowedApps()
        fun setAllowedApps(apps: HashSet<String>) = saveDisallowedApps(apps)
        fun saveDisallowedApps(apps: Set<String>) {
            // Copied, so later changes to the caller's set do not alter what the editor stores.
            preferences.edit().putStringSet(DISALLOWED_APPS_KEY, HashSet(apps)).apply()
        }

        fun saveCredentials(username: String?, password: String?) {
            // A null value removes that key instead of storing null.
            preferences.edit().putString(USERNAME, username).putString(PASSWORD, password).apply()
        }

        /**
         * Country of the device's default locale, which is empty when that locale has no country.
         */
        fun getUserCountryCode(): String = Locale.getDefault().country

        fun isPurchased(): Boolean = preferences.getBoolean(PURCHASED, false)
    }
}
