/*
 * This action opens the main screen of the given intro activity.
 */
package app.startup

import com.obrorex.indianvpn.activities.IntroActivity

class AdsFallbackAction(private val activity: IntroActivity) : () -> Unit {
    override fun invoke() {
        activity.openMain()
    }
}
