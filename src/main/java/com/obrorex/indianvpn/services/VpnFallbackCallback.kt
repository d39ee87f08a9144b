package com.obrorex.indianvpn.services

import app.strings.StringPool
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import vpn.VpnStatus

class VpnFallbackCallback(val vpnService: VPNService) : Callback<Void?> {
    override fun onFailure(call: Call<Void?>, error: Throwable) {
        Timber.d(
            StringPool.decode(-65720529693809L) + error.message
        )

        // Stop is scheduled only when isVPNActive() is false, the reverse of the connect callback's
        // guard.
        if (!VpnStatus.isVPNActive()) vpnService.scheduleStop()
    }

    override fun onResponse(call: Call<Void?>, response: Response<Void?>) {
        Timber.d(StringPool.decode(-65595975642225L))
    }


}
