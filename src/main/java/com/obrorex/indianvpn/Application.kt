/*
 * Application startup refuses to run unless every required config value is set. If one is missing
 * it shows a toast and throws, so the process stops in onCreate. Otherwise it records in
 * preferences that the app has launched and applies the display mode settings. It then starts the
 * Mobile Ads SDK and publishes a new AdsManager through AdsManager.instance for other code to
 * read.
 */
package com.obrorex.indianvpn

import android.widget.Toast
import app.base.BaseApplication
import app.config.AppConfig
import app.settings.AppSettings
import com.obrorex.indianvpn.activities.MainActivity
import com.obrorex.indianvpn.helpers.AdsManager
import com.google.android.gms.ads.MobileAds
import app.strings.StringPool
import timber.log.Timber
import utils.DisplayModeSettings

class Application : BaseApplication<MainActivity>() {
    override fun onCreate() {
        super.onCreate()
        // Refuse to start when a config value is blank or equals one of the rejected values
        val notConfigured = AppConfig.primaryValue.isBlank() ||
                AppConfig.primaryValue == StringPool.decode(-7983284333681L) ||
                AppConfig.secondaryValue.isBlank() ||
                AppConfig.secondaryValue == StringPool.decode(-8039118908529L) ||
                AppConfig.primaryValue.isBlank() ||
                AppConfig.primaryValue == StringPool.decode(-8082068581489L) ||
                AppConfig.extraValue.isBlank() ||
                AppConfig.extraValue == StringPool.decode(-8142198123633L)
        if (notConfigured) {
            Toast.makeText(this, "App not configured", Toast.LENGTH_SHORT).show()
            // Throwing right after the toast is queued means none of the setup below runs,
            // including preferences, ads and display mode.
            throw RuntimeException("Config file is not set. Please follow tutorial before running app")
        }
        StringPool.decode(-52796973100145L)
        Timber.d(StringPool.decode(-52844217740401L))
        AppSettings.preferences().edit().putBoolean(AppSettings.KEY_APP_LAUNCHED, true).apply()
        DisplayModeSettings.apply()
        val manager = AdsManager()
        // The callback is empty, so nothing waits for the SDK to be ready before the manager is
        // made shared.
        MobileAds.initialize(this) { }
        StringPool.decode(-52762613361777L)
        AdsManager.instance = manager
    }

}
