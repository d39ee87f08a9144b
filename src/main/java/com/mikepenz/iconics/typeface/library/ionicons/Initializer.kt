package com.mikepenz.iconics.typeface.library.ionicons

import android.content.Context
import androidx.startup.Initializer as StartupInitializer
import com.mikepenz.iconics.typeface.IconicsInitializer
import com.mikepenz.iconics.typeface.IconicsHolder

class Initializer : StartupInitializer<Ionicons> {

    /**
     * Registers the Ionicons object with IconicsHolder, then returns that same object on every call.
     */
    override fun create(context: Context): Ionicons {
        IconicsHolder.registerFont(Ionicons)
        return Ionicons
    }

    /**
     * Lists IconicsInitializer as the one dependency of this initializer.
     */
    override fun dependencies(): List<Class<out StartupInitializer<*>>> =
        listOf(IconicsInitializer::class.java)
}
