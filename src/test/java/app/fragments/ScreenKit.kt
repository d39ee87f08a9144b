/*
 * Helpers the screen tests share for driving MainActivity under Robolectric. They provide a
 * bounded wait that pumps the main looper, a bound VPNService so screens get a real connection,
 * and a way to open MainActivity on a given drawer screen. startMain calls serveVpn first because
 * the binder must be registered before the activity is set up and binds.
 */
package app.fragments

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.base.Labeled
import app.strings.StringPool
import com.obrorex.indianvpn.activities.MainActivity
import com.obrorex.indianvpn.services.VPNService
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Shared by the screen tests: run the main looper until [cond] holds. */
fun waitFor(cond: () -> Boolean) {
    // At most 500 rounds, each idling the looper and sleeping 10 ms, so about five seconds plus
    // looper work pass before the AssertionError.
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idle()
        if (cond()) return
        Thread.sleep(10)
    }
    throw AssertionError("condition not reached")
}

/** Lets the screens bind this VPNService (Robolectric hands a bound connection no component otherwise). */
fun serveVpn(): VPNService {
    val app = RuntimeEnvironment.getApplication()
    val vpn = Robolectric.buildService(VPNService::class.java).create().get()
    // Registers the service's binder for any bindService naming VPNService, so the screen's
    // connection receives this instance's binder.
    shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, VPNService::class.java), vpn.onBind(null))
    return vpn
}

/** MainActivity (without its start-up server fetch), bound to a VPNService. */
fun startMain(): ActivityController<MainActivity> {
    val app = RuntimeEnvironment.getApplication()
    serveVpn()
    val intent = Intent(app, MainActivity::class.java).putExtra(StringPool.decode(-1987509988465L), true)
    return Robolectric.buildActivity(MainActivity::class.java, intent).setup()
}

/** MainActivity (without its start-up server fetch) showing [fragment] from the drawer's navigation. */
fun <F> openScreen(fragment: F): ActivityController<MainActivity> where F : Fragment, F : Labeled {
    val controller = startMain()
    // The looper is idled after navigateTo so any posted fragment work has run before callers
    // inspect the fragment.
    controller.get().navigateTo(fragment, false)
    shadowOf(Looper.getMainLooper()).idle()
    return controller
}

/**
 * Forces a measure and a 1000 by 5000 layout so the RecyclerView creates holders for the positions
 * that fit. A position outside that area has no holder, and the !! throws.
 */
fun RecyclerView.row(position: Int): View {
    measure(0, 0); layout(0, 0, 1000, 5000)
    return findViewHolderForAdapterPosition(position)!!.itemView
}
