/*
 * Drives two app starts end to end and records every step. start points AppConfig.apiBaseUrl at
 * the StubBackend server, then alternates click and show on activities that launch builds from
 * intents. Every show call shares the field shot, so printed headers and PNG files are numbered in
 * call order across both starts. show lays the window out at a fixed size, prints its visible
 * texts through the recursive texts walk, and saves the drawn frame.
 */
package com.obrorex.indianvpn

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import app.config.AppConfig
import app.fragments.serveVpn
import app.fragments.waitFor
import backend.StubBackend
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start (README): runs the app in Robolectric against the stand-in backend, walks the launcher
 * activity's intro to the main screen, prints each screen and saves it to target/screens/.
 * Not a test of the suite (its name matches no surefire include).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    private var shot = 0

    @Test
    fun start() {
        // The base URL is set before the first activity is built, so every activity created below
        // sees this backend's address.
        AppConfig.apiBaseUrl = StubBackend.start()
        serveVpn()
        println("backend: ${AppConfig.apiBaseUrl}")
        val ctx = RuntimeEnvironment.getApplication()
        val launch = ctx.packageManager.getLaunchIntentForPackage(ctx.packageName)!!
        val intro = launch(launch)
        show(intro, "intro start")
        // The loop taps next three times. The step names only label the printed screens; nothing
        // checks them.
        for (step in listOf("intro next", "intro", "onboarding")) {
            click(intro, R.id.next)
            show(intro, step)
        }
        // Each document page is left with onBackPressed so that the next click finds the intro's
        // own buttons again.
        click(intro, R.id.privacy); show(intro, "privacy policy"); intro.onBackPressed()
        click(intro, R.id.terms); show(intro, "terms"); intro.onBackPressed()
        click(intro, R.id.accept); show(intro, "intro, first run")
        click(intro, R.id.next)
        // Robolectric only records the activity that the final next starts, so it is built here by
        // hand from that recorded intent.
        show(launch(shadowOf(intro).nextStartedActivity), "main, first run")

        println("--- later start: purchase check, ad, main screen with the servers from the backend")
        // The same launcher intent is used again. This time the intro starts the next activity by
        // itself, so the test waits until Robolectric has recorded that start.
        val again = launch(launch)
        waitFor { shadowOf(again).peekNextStartedActivity() != null }
        val main = launch(shadowOf(again).nextStartedActivity)
        // A fixed sleep and a waitFor pass give the main screen time to fill before it is
        // captured.
        Thread.sleep(1500)
        waitFor { true }
        show(main, "main")
        main.findViewById<View>(R.id.current_location_layout)?.performClick()
        // The wait ends once the server list has more than one row. A missing list or adapter
        // counts as 0 rows.
        waitFor { (main.findViewById<RecyclerView>(R.id.servers_list)?.adapter?.itemCount ?: 0) > 1 }
        show(main, "servers")
        StubBackend.stop()
    }

    private fun launch(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        // setup() runs create, start, resume and visible. The waitFor pass that follows lets the
        // first show see a settled screen.
        return Robolectric.buildActivity(cls, intent).setup().get().also { waitFor { true } }
    }

    private fun click(a: Activity, id: Int) {
        a.findViewById<View>(id).performClick()
        waitFor { true }
    }

    private fun show(a: Activity, name: String) {
        val v = a.window.decorView
        // Every capture is measured and laid out at exactly 1080 by 1920, so all PNGs have the
        // same size whatever display is emulated.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        v.layout(0, 0, 1080, 1920)
        println("=== ${++shot} $name (${a.javaClass.simpleName})")
        texts(v).forEach { println("  $it") }
        val b = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        v.draw(Canvas(b))
        // Each run of characters outside a-z, capitals included, becomes one dash, so shot 5,
        // "privacy policy", is saved as 05-privacy-policy.png.
        val f = File("target/screens/%02d-%s.png".format(shot, name.replace(Regex("[^a-z]+"), "-")))
        // mkdirs runs on every call and does no harm once target/screens exists.
        f.parentFile.mkdirs()
        f.outputStream().use { b.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun texts(v: View): List<String> = when {
        // A view that is not VISIBLE drops its whole subtree. Blank texts are skipped, and the
        // order is a depth-first walk of the tree.
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOfNotNull(v.text?.toString()?.takeIf { it.isNotBlank() })
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
