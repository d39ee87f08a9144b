/*
 * Lazily builds a single process-wide database instance and exposes its server and notification
 * DAOs. It uses double-checked locking on the companion object to do so.
 */
package com.obrorex.indianvpn.data.db

import android.content.Context
import app.data.servers.NotificationDao
import app.data.servers.ServerDao
import app.work2.f0_2
import app.work2.h0_2

abstract class AppDB : h0_2() {
    abstract fun getServerDao(): ServerDao
    abstract fun getNotificationDao(): NotificationDao

    companion object {
        @Volatile
        var instance: AppDB? = null

        fun getInstance(context: Context): AppDB {
            // The volatile field plus the second check inside the lock let racing threads build
            // the database only once.
            if (instance == null) {
                synchronized(this)
                {
                    if (instance == null) {
                        val builder = f0_2.a(
                            context.getApplicationContext(),
                            AppDB::class.java,
                            "servers"
                        )
                        builder.i = false
                        builder.j = true
                        instance = builder.b() as AppDB
                    }
                }
            }
            return instance as AppDB
        }
    }
}
