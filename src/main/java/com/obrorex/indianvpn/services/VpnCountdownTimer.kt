/*
 * The b override marks the VPNService as retrying, cancels its connect job if there is one, then
 * calls onDisconnected; c does nothing.
 */
package com.obrorex.indianvpn.services

class VpnCountdownTimer  (private val vpnService: VPNService): app.utils.SessionTimer() {
    
    override fun c(millisFinished: Long) = Unit

    override fun b() {
        vpnService.retrying = true
        vpnService.connectJob?.cancel(null)
        vpnService.onDisconnected()
    }
}
