/*
 * Every getter reads again on each call, so an override set at any time is seen by the next read.
 * The properties file loads once, lazily, on the first lookup that no system property answers, and
 * it needs BaseApplication.instance to be set. A key absent from both sources gives an empty
 * string.
 */
package app.config

import app.base.BaseApplication
import java.util.Properties

/**
 * The app's configuration, read from assets/app_config.properties. A system property "app.<key>"
 * overrides the file, which is how tests and the start runner point the API at a local server.
 */
object AppConfig {
    private val file: Properties by lazy {
        Properties().apply { BaseApplication.instance.assets.open("app_config.properties").use { load(it) } }
    }

    fun value(key: String): String = System.getProperty("app.$key") ?: file.getProperty(key, "")

    val primaryValue: String get() = value("primary_value")
    val secondaryValue: String get() = value("secondary_value")
    val extraValue: String get() = value("extra_value")

    /** Base URL of the VPN backend (server list, connect reports). */
    var apiBaseUrl: String
        get() = value("api_base_url")
        set(url) {
            // Only the system property changes; the asset file stays as it is, and clients already
            // built keep their old URL.
            System.setProperty("app.api_base_url", url)
        }
}
