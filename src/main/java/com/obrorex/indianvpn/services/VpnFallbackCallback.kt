package com.obrorex.indianvpn.services

import app.strings.StringPool
import ch.b_2
import ch.d_2
import ch.x_2
import gh.a_2
import qd.k_2

class VpnFallbackCallback(val vpnService: VPNService) : d_2<Void?> {
    override fun a(call: b_2<Void?>, error: Throwable) {
        a_2.a.a(
            StringPool.decode(-65720529693809L) + error.message
        )

        // Stop is scheduled only when k_2.b() is false, the reverse of the connect callback's
        // guard.
        if (!k_2.b()) vpnService.scheduleStop()
    }

    override fun b(call: b_2<Void?>, response: x_2<Void?>) {
        a_2.a.a(StringPool.decode(-65595975642225L))
    }


}
