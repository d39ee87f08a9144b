/*
 * A dialog click listener: whichever button it is attached to, it ignores the button and opens the
 * system VPN settings screen through the context given at construction.
 */
package app.work2

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings

/** Opens the system VPN settings (where another always-on VPN can be switched off). */
class AlwaysOnSettings(private val context: Context) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        context.startActivity(Intent(Settings.ACTION_VPN_SETTINGS))
    }
}
