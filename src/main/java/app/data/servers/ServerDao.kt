/*
 * Suspend-only access to stored servers. The single-server lookups return a nullable Server, so an
 * empty table must be handled by callers.
 */
package app.data.servers

import com.obrorex.indianvpn.data.models.Server

/** The servers table (implemented by ServerDaoImpl). */
interface ServerDao {
    suspend fun insertAll(servers: List<Server>)
    suspend fun deleteAll()
    suspend fun getServerById(serverId: Int): Server?
    suspend fun getAllServers(): List<Server>
    suspend fun getRandomServer(): Server?
    suspend fun getFastestByDevices(): Server?
    suspend fun getFastestByPing(): Server?
}
