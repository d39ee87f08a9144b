// Stand-in for the VPN backend: an HTTP server on 127.0.0.1 serving the server list from a data file
// (servers.json beside this file, read from the project folder) and recording the connect/disconnect
// reports, plus a TCP port the listed servers point at (VPN_PORT), so a connect to them really
// succeeds. CLOSED_PORT in the file becomes a port nothing listens on.
package backend

import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.util.Collections

object StubBackend {
    private var http: HttpServer? = null
    private var vpn: ServerSocket? = null
    private val clients = Collections.synchronizedList(mutableListOf<Socket>())

    /** "connect <id>" / "disconnect <id>", in arrival order. */
    val reports: MutableList<String> = Collections.synchronizedList(mutableListOf())

    fun start(): String {
        val local = InetAddress.getLoopbackAddress()
        val vpnSocket = ServerSocket(0, 50, local)
        vpn = vpnSocket
        val closedPort = ServerSocket(0, 1, local).use { it.localPort }
        Thread {
            while (!vpnSocket.isClosed) {
                val client = runCatching { vpnSocket.accept() }.getOrNull() ?: break
                clients.add(client)
                runCatching { client.getOutputStream().write("OK\n".toByteArray()) }
            }
        }.apply { isDaemon = true }.start()
        val list = java.io.File("stubs/backend/servers.json").readText()
            .replace("VPN_PORT", vpnSocket.localPort.toString())
            .replace("CLOSED_PORT", closedPort.toString())
        val server = HttpServer.create(InetSocketAddress(local, 0), 0)
        server.createContext("/") { ex ->
            val path = ex.requestURI.path
            val body = if (path.endsWith("/servers")) list.toByteArray() else null
            if (body == null) reports.add(path.substringAfterLast('/') + " " + ex.requestURI.query?.substringAfter('='))
            ex.responseHeaders.add("Content-Type", "application/json")
            ex.sendResponseHeaders(if (body == null) 204 else 200, if (body == null) -1 else body.size.toLong())
            body?.let { ex.responseBody.write(it) }
            ex.close()
        }
        server.start()
        http = server
        return "http://${local.hostAddress}:${server.address.port}/"
    }

    /** The VPN end goes away: open connections are cut and new ones refused. */
    fun dropConnections() {
        vpn?.close()
        synchronized(clients) { clients.forEach { runCatching { it.close() } }; clients.clear() }
    }

    fun stop() {
        dropConnections()
        http?.stop(0)
        http = null
        reports.clear()
    }
}
