/*
 * This activity binds to VPNService as soon as it is created. When the binding connects, it reads
 * the selected_server_id extra from the launch intent. If the VPN is already active on that same
 * server id, it shows "already connected" and finishes. Otherwise it disconnects any active
 * session and sends the service a start intent carrying the id, then finishes. The binding is held
 * from onCreate until onDestroy.
 */
package com.obrorex.indianvpn.activities

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.widget.Toast
import com.obrorex.indianvpn.R
import com.obrorex.indianvpn.services.VPNService
import vpn.VpnStatus
import app.strings.StringPool

class ShortcutToServiceActivity : Activity() {
    var service: VPNService? = null
    val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, binder: IBinder) {
            service = (binder as VPNService.LocalBinder).service
            // A missing extra gives -1, which is then sent on to the service as the id.
            val id = intent.getIntExtra("selected_server_id", -1)
            if (service != null && VpnStatus.isVPNActive()) {
                val s = service?.selectedServer
                if (s != null && id == s.id) {
                    Toast.makeText(
                        this@ShortcutToServiceActivity,
                        R.string.already_connected,
                        Toast.LENGTH_SHORT
                    ).show()
                    finish()
                    return
                } else {
                    // A session on a different server is torn down before the new connect request
                    // is sent.
                    service?.onDisconnected()
                }
            }
            Toast.makeText(
                this@ShortcutToServiceActivity,
                R.string.connecting,
                Toast.LENGTH_SHORT
            ).show()

            val i = Intent(
                this@ShortcutToServiceActivity,
                VPNService::class.java
            )
            i.setAction(StringPool.decode(-46745364180081L))
            i.putExtra(StringPool.decode(-46788313853041L), id)
            startService(i)

            finish()
        }

        override fun onServiceDisconnected(arg0: ComponentName) {
            service = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val i = Intent(this@ShortcutToServiceActivity, VPNService::class.java)
        i.setAction("start_service")
        // BIND_AUTO_CREATE creates the service if it is not running, so onServiceConnected still
        // fires when no VPN is up.
        bindService(i, serviceConnection, BIND_AUTO_CREATE)
    }

    /**
     * This unbind pairs with the bindService call in onCreate, and finish() in the connection
     * callback leads here.
     */
    override fun onDestroy() {
        super.onDestroy()
        // UnBind VPNService
        unbindService(serviceConnection)
    }
}
