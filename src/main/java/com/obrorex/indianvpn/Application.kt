package com.obrorex.indianvpn

import android.widget.Toast
import app.base.BaseApplication
import app.config.AppConfig
import app.settings.AppSettings
import com.obrorex.indianvpn.activities.MainActivity
import com.obrorex.indianvpn.helpers.AdsManager
import com.google.android.gms.ads.MobileAds
import xf.l_2

class Application : BaseApplication<MainActivity>() {
    override fun onCreate() {
        super.onCreate()
        // Refuse to start when a config value is blank or equals one of the rejected values
        val notConfigured = l_2.i(AppConfig.primaryValue) ||
                l_2.h(AppConfig.primaryValue, ge.a_2.a(-7983284333681L)) ||
                l_2.i(AppConfig.secondaryValue) ||
                l_2.h(AppConfig.secondaryValue, ge.a_2.a(-8039118908529L)) ||
                l_2.i(AppConfig.primaryValue) ||
                l_2.h(AppConfig.primaryValue, ge.a_2.a(-8082068581489L)) ||
                l_2.i(AppConfig.extraValue) ||
                l_2.h(AppConfig.extraValue, ge.a_2.a(-8142198123633L))
        // Throwing from onCreate stops the process from running with an unset config. The toast is
        // queued just before the throw.
        if (notConfigured) {
            Toast.makeText(this, "App not configured", Toast.LENGTH_SHORT).show()
            throw RuntimeException("Config file is not set. Please follow tutorial before running app")
        }
        ge.a_2.a(-52796973100145L)
        gh.a_2.a.a(ge.a_2.a(-52844217740401L))
        // apply() writes in the background, so recording the launch flag does not block startup.
        AppSettings.preferences().edit().putBoolean(AppSettings.KEY_APP_LAUNCHED, true).apply()
        val manager = AdsManager()
        // The completion callback is empty, so startup does not wait for ads initialization to
        // finish.
        MobileAds.initialize(this) { }
        ge.a_2.a(-52762613361777L)
        // The manager is published only after MobileAds.initialize has been called.
        AdsManager.instance = manager
    }

}
