package app.base

import android.app.Application
import android.app.UiModeManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.res.Configuration
import android.os.Build
import android.util.Log
import com.obrorex.indianvpn.activities.MainActivity
import com.google.firebase.messaging.FirebaseMessaging
import app.work.n_2
import app.fragments.s_2
import java.io.File
import java.util.logging.FileHandler
import java.util.logging.Level
import java.util.logging.Logger
import k2.g_2
import k2.k_2
import notification.NotificationServiceHelper

abstract class BaseApplication<T : BaseViewModel<*>> : Application() {
    val debugLogging: Boolean = false

    @Suppress("UNCHECKED_CAST")
    val mainActivityClass: Class<T> = MainActivity::class.java as Class<T>
    val configHelper: a.a_2 = a.a_2()

    companion object {
        lateinit var instance: Application
            private set
        var isTelevision: Boolean = false
            private set
    }

    final override fun getApplicationContext(): Context = od.a_2.a(super.getApplicationContext())

    /**
     * The base context is wrapped by od.a_2.a before anything else, just as getApplicationContext
     * is.
     */
    final override fun attachBaseContext(baseContext: Context) {
        super.attachBaseContext(od.a_2.a(baseContext))
        Log.i("MultiDex", "Installing application")
        // When n1.a_2.b is true, the manual install below is skipped entirely.
        if (n1.a_2.b) {
            Log.i("MultiDex", "VM has multidex support, MultiDex support library is disabled.")
        } else {
            try {
                val applicationInfo: ApplicationInfo? = try {
                    getApplicationInfo()
                } catch (e: RuntimeException) {
                    Log.w(
                        "MultiDex",
                        "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
                        e
                    )
                    null
                }
                // On a test context the install is skipped, and so is the "install done" log.
                if (applicationInfo == null) {
                    Log.i(
                        "MultiDex",
                        "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled."
                    )
                    return
                }
                n1.a_2.c(this, File(applicationInfo.sourceDir), File(applicationInfo.dataDir))
            } catch (e: Exception) {
                Log.e("MultiDex", "MultiDex installation failure", e)
                // Any install failure is rethrown and aborts application startup.
                throw RuntimeException("MultiDex installation failed (" + e.message + ").")
            }
            Log.i("MultiDex", "install done")
        }
    }

    final override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reapplied after every configuration change, once super has handled it.
        od.a_2.a(this)
    }

    override fun onCreate() {
        super.onCreate()
        // Set first so the steps below can use it; reading it before onCreate throws
        // UninitializedPropertyAccessException.
        instance = this

        val uiModeManager =
            f0.a_2.d(
                this@BaseApplication,
                UiModeManager::class.java
            )
        // False when no UiModeManager is available.
        isTelevision = (uiModeManager != null) && (uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION)

        k_2.P(instance).run {
            g_2(
                this,
                "clean_cache",
                2,
                listOf(n_2.a_2().b()),
                null
            ).P()
        }

        // getInstance is called while holding the FirebaseMessaging class lock.
        val options = synchronized(FirebaseMessaging::class.java) {
            FirebaseMessaging.getInstance(da.d_2.c())
        }
        options.j.onSuccessTask(s_2("all", 5))

        if (debugLogging) {
            val path = File(getExternalFilesDir(null), "logs").apply {
                if (!exists()) mkdir()
            }
            // Joins the directory and the file name with a single "/" between them
            val parts = arrayOf(path.absolutePath, "zvpn.log")
            // Example: "/x/logs" and "zvpn.log" give "/x/logs/zvpn.log". If both sides carry a
            // slash, one is dropped. Empty later parts are skipped, and an empty first part lets
            // the next part become the start.
            val builder = StringBuilder()
            var endsWithSlash = false
            for (part in parts) {
                val segment = part.trim()
                if (builder.isEmpty()) {
                    builder.append(segment)
                } else {
                    if (segment.isEmpty()) {
                        continue
                    }
                    if (endsWithSlash) {
                        if (segment.startsWith("/")) {
                            if (segment.length > 1) {
                                builder.append(segment.substring(1))
                            }
                        } else {
                            builder.append(segment)
                        }
                    } else if (segment.startsWith("/")) {
                        builder.append(segment)
                    } else {
                        builder.append("/")
                        builder.append(segment)
                    }
                }
                endsWithSlash = segment.endsWith("/")
            }
            val filePath = builder.toString()
            val logger: Logger = wd.a_2.a_3()
            logger.level = Level.ALL
            // A handler is added only when the logger has none, so repeated setup does not attach
            // a second file.
            if (logger.handlers.isEmpty()) {
                // One log file of up to 1,000,000 bytes, appended to rather than overwritten on
                // reopen.
                val handler = FileHandler(filePath, 1000000, 1, true)
                handler.formatter = wd.a_2.b_2()
                logger.addHandler(handler)
            } else {
                logger.handlers[0] as FileHandler
            }
            // Plants the file logging tree into Timber
            val tree: gh.a_2.c_2 = wd.a_2(logger, filePath, 3, ud.b_2.d)
            // Throws IllegalArgumentException if the tree is gh.a_2.a.
            require(tree !== gh.a_2.a) { "Cannot plant Timber into itself." }
            val trees = gh.a_2.b
            // The list and its array copy in gh.a_2.c change under one lock, so the copy always
            // matches the list.
            synchronized(trees) {
                trees.add(tree)
                gh.a_2.c = trees.toTypedArray()
            }
        }

        // Notification channels exist only from Android 8.0 (API 26).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) NotificationServiceHelper.createNotificationChannels(this)

        NotificationServiceHelper.initialize(this@BaseApplication, mainActivityClass)
    }
}
