/*
 * Holds an app's name, package name and icon; isActive starts true.
 */
package com.obrorex.indianvpn.data.models

import android.graphics.drawable.Drawable

class Application constructor(val name: String, val packageName: String, val icon: Drawable) {
    var isActive: Boolean = true
}
