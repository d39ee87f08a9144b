/*
 * Each wrapper delegates straight to the View extension, so both forms always set the same
 * visibility.
 */
package app.extensions

import android.view.View

// The argument form of hide/show that the servers list calls: hide(view), show(view).
fun hide(v: View) = v.hide()
fun show(v: View) = v.show()
