/*
 * Adapts a no-argument lambda to a dialog button listener, ignoring which dialog and button fired.
 */
package app.ads

import android.content.DialogInterface

/** Runs the action when the dialog button is pressed. */
class DialogClickListener(private val action: () -> Unit) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) = action()
}
