package com.obrorex.indianvpn.services

import app.strings.StringPool
import ch.b_2
import ch.d_2
import ch.x_2
import gh.a_2 as Log
import qd.k_2

class VpnConnectCallback(private val vpnService: VPNService) : d_2<Void?> {
    override fun a(call: b_2<Void?>, error: Throwable) {
        Log.a.a(
            StringPool.decode(-65071989632113L) + error.message,
        )

        // A failed call reschedules only when k_2.b() is true, while an unsuccessful response
        // below always reschedules.
        if (k_2.b()) vpnService.scheduleReconnect()
    }

    override fun b(call: b_2<Void?>, response: x_2<Void?>) {
        if (response.a()) {
            Log.a.a(StringPool.decode(-64883011071089L))
        } else {
            val error = response.a.f
            Log.a.a(
                StringPool.decode(-64964615449713L) + error
            )

            vpnService.scheduleReconnect()
        }
    }

}
