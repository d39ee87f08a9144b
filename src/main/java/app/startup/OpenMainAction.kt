/*
 * This function object opens the main screen of the given intro activity.
 */
package app.startup

import com.obrorex.indianvpn.activities.IntroActivity

class OpenMainAction(private val activity: IntroActivity) :
    () -> Unit {
    override fun invoke(){
        activity.openMain()
    }
}
