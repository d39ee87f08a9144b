package com.mikepenz.iconics.typeface.library.ionicons

import android.content.Context
import c2.b_2
import com.mikepenz.iconics.typeface.IconicsInitializer
import g.a_2
import kd.c_2

class Initializer : b_2<Ionicons> {

    /**
     * Passes the Ionicons object to c_2.a, then returns that same object on every call.
     */
    override fun create(context: Context): Ionicons {
        c_2.a(Ionicons)
        return Ionicons
    }

    /**
     * Lists IconicsInitializer as the one dependency of this initializer.
     */
    override fun dependencies(): List<Class<out b_2<*>>> =
        a_2.q(IconicsInitializer::class.java)
}
