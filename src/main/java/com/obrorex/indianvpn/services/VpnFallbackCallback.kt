package com.obrorex.indianvpn.services

import app.strings.StringPool
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import qd.k_2

class VpnFallbackCallback(val vpnService: VPNService) : Callback<Void?> {
    override fun onFailure(call: Call<Void?>, error: Throwable) {
        Timber.d(
            StringPool.decode(-65720529693809L) + error.message
        )

        // Stop is scheduled only when k_2.b() is false, the reverse of the connect callback's
        // guard.
        if (!k_2.b()) vpnService.scheduleStop()
    }

    override fun onResponse(call: Call<Void?>, response: Response<Void?>) {
        Timber.d(StringPool.decode(-65595975642225L))
    }


}
