/*
 * Sets up app-wide state when the process starts. attachBaseContext first wraps the base context
 * with LocaleHelper and, below SDK 21, installs MultiDex. onCreate then publishes the instance,
 * detects TV mode, queues one cache-clean job, and chains the Firebase topic subscription. When
 * debugLogging is on, it adds a Timber file-logging tree. Notification setup runs last.
 */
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
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import app.fragments.SubscribeTopicContinuation
import java.io.File
import java.util.logging.FileHandler
import java.util.logging.Level
import java.util.logging.Logger
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.obrorex.indianvpn.custom.CleanWorker
import notification.NotificationServiceHelper
import androidx.core.content.ContextCompat
import androidx.multidex.MultiDex
import com.google.firebase.FirebaseApp
import com.zeugmasolutions.localehelper.LocaleHelper
import filelogging.FileLoggerTree
import filelogging.LogFilter
import timber.log.Timber

abstract class BaseApplication<T : BaseActivity<*>> : Application() {
    /**
     * Gates the Timber file-logging block near the end of onCreate.
     */
    val debugLogging: Boolean = false

    @Suppress("UNCHECKED_CAST")
    val mainActivityClass: Class<T> = MainActivity::class.java as Class<T>
    val configHelper: a.a_2 = a.a_2()

    companion object {
        // Assigned at the start of onCreate; as a lateinit, reading it earlier throws
        // UninitializedPropertyAccessException.
        lateinit var instance: Application
            private set
        // Stays false until onCreate checks the UI mode.
        var isTelevision: Boolean = false
            private set
    }

    /**
     * Each call passes super's context through LocaleHelper.onAttach, so callers never get the
     * unwrapped application context.
     */
    final override fun getApplicationContext(): Context = LocaleHelper.onAttach(super.getApplicationContext())

    /**
     * The base context is wrapped by LocaleHelper.onAttach before anything else, just as
     * getApplicationContext is.
     */
    final override fun attachBaseContext(baseContext: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(baseContext))
        Log.i("MultiDex", "Installing application")
        // From SDK 21 the VM supports multidex, and the manual install below is skipped entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Log.i("MultiDex", "VM has multidex support, MultiDex support library is disabled.")
        } else {
            // Any exception here, including one from MultiDex.install, is rethrown as a
            // RuntimeException that keeps only the message, so application start-up fails.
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
                // Returning here also skips the "install done" log.
                if (applicationInfo == null) {
                    Log.i(
                        "MultiDex",
                        "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled."
                    )
                    return
                }
                MultiDex.install(this)
            } catch (e: Exception) {
                Log.e("MultiDex", "MultiDex installation failure", e)
                throw RuntimeException("MultiDex installation failed (" + e.message + ").")
            }
            Log.i("MultiDex", "install done")
        }
    }

    final override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Runs LocaleHelper again on the application itself after each configuration change.
        LocaleHelper.onAttach(this)
    }

    override fun onCreate() {
        super.onCreate()
        // Must come first because WorkManager.initialize and getInstance below both receive this
        // instance.
        instance = this

        val uiModeManager =
            ContextCompat.getSystemService(
                this@BaseApplication,
                UiModeManager::class.java
            )
        // A missing UiModeManager counts as not a television.
        isTelevision = (uiModeManager != null) && (uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION)

        // Initialised here when no androidx.startup provider (merged manifest) has done it.
        if (WorkManagerImpl.getInstance() == null) WorkManager.initialize(instance, androidx.work.Configuration.Builder().build())
        WorkManager.getInstance(instance).run {
            // With KEEP, if "clean_cache" work is already pending or running, this request is
            // dropped, so repeated starts never queue a second copy.
            enqueueUniqueWork(
                "clean_cache",
                ExistingWorkPolicy.KEEP,
                OneTimeWorkRequest.Builder(CleanWorker::class.java).build()
            )
        }

        // The FirebaseMessaging instance is looked up while holding the FirebaseMessaging class
        // lock.
        val messaging = synchronized(FirebaseMessaging::class.java) {
            FirebaseMessaging.getInstance(FirebaseApp.getInstance())
        }
        // The continuation runs only if topicsSubscriberTask succeeds; a failed task skips the
        // "all" subscription.
        messaging.topicsSubscriberTask.onSuccessTask(SubscribeTopicContinuation("all", 5))

        if (debugLogging) {
            val path = File(getExternalFilesDir(null), "logs").apply {
                if (!exists()) mkdir()
            }
            // Joins the directory and the file name with a single "/" between them
            val parts = arrayOf(path.absolutePath, "zvpn.log")
            val builder = StringBuilder()
            var endsWithSlash = false
            // Example: "/x/files/logs" and "zvpn.log" give "/x/files/logs" first, then "/" plus
            // "zvpn.log", since the first part neither ends nor the second starts with "/".
            for (part in parts) {
                val segment = part.trim()
                if (builder.isEmpty()) {
                    builder.append(segment)
                } else {
                    // Blank later parts are skipped, and endsWithSlash keeps the value from the
                    // last part that was added.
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
            val logger: Logger = FileLoggerTree.fileLogger()
            // The logger keeps every record, so all filtering happens in the FileLoggerTree
            // settings.
            logger.level = Level.ALL
            // Adding a handler only when none exist stops a second setup from writing each line
            // twice.
            if (logger.handlers.isEmpty()) {
                // The log is one file of up to 1,000,000 bytes, opened in append mode so earlier
                // content is kept.
                val handler = FileHandler(filePath, 1000000, 1, true)
                handler.formatter = FileLoggerTree.LineFormatter()
                logger.addHandler(handler)
            } else {
                logger.handlers[0] as FileHandler
            }
            // Plants the file logging tree into Timber
            val tree: Timber.Tree = FileLoggerTree(logger, filePath, Log.DEBUG, LogFilter.ALL)
            // Throws IllegalArgumentException if the tree is Timber's own forest tree.
            require(tree !== Timber.asTree()) { "Cannot plant Timber into itself." }
            Timber.plant(tree)
        }

        // Notification channels exist only from API 26, so older devices skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) NotificationServiceHelper.createNotificationChannels(this)

        // Runs after the channels are created.
        NotificationServiceHelper.initialize(this@BaseApplication, mainActivityClass)
    }
}
