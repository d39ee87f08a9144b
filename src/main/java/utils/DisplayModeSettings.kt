package utils

import androidx.appcompat.app.AppCompatDelegate
import app.settings.AppSettings
import com.obrorex.indianvpn.R

/** Display modes (stored value to label) and how a chosen one is kept and applied. */
object DisplayModeSettings {
    val modes = linkedMapOf("default" to R.string.default_mode, "light" to R.string.light_mode, "dark" to R.string.dark_mode)

    fun save(mode: String?) {
        AppSettings.preferences.edit().putString("display_mode", mode).apply()
        apply(mode)
    }

    /** Applies [mode], by default the stored one (the Application does so at start). */
    fun apply(mode: String? = AppSettings.displayMode) {
        AppCompatDelegate.setDefaultNightMode(
            when (mode) {
                "light" -> AppCompatDelegate.MODE_NIGHT_NO
                "dark" -> AppCompatDelegate.MODE_NIGHT_YES
                else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            }
        )
    }
}
