/*
 * Receives the result of a Retrofit call with an empty body for a VPNService. A success is only
 * logged, while a failed call or a non-2xx response is logged and may call scheduleReconnect.
 */
package com.obrorex.indianvpn.services

import app.strings.StringPool
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import vpn.VpnStatus

class VpnConnectCallback(private val vpnService: VPNService) : Callback<Void?> {
    override fun onFailure(call: Call<Void?>, error: Throwable) {
        Timber.d(
            StringPool.decode(-65071989632113L) + error.message,
        )

        // A failed call reschedules only when isVPNActive() is true, while an unsuccessful response
        // below always reschedules.
        if (VpnStatus.isVPNActive()) vpnService.scheduleReconnect()
    }

    override fun onResponse(call: Call<Void?>, response: Response<Void?>) {
        if (response.isSuccessful) {
            Timber.d(StringPool.decode(-64883011071089L))
        } else {
            // isSuccessful covers codes 200 to 299, so a 404 or 503 lands here and is logged by
            // its code.
            val error = response.code()
            Timber.d(
                StringPool.decode(-64964615449713L) + error
            )

            vpnService.scheduleReconnect()
        }
    }

}
