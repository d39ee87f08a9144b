/*
 * Retrofit interface for the backend. create builds a Gson that uses BooleanTypeAdapter for both
 * boolean types, then lets Retrofit generate the calls. getServers is a suspend call returning the
 * raw Response, so callers check the status themselves. connect and disconnect return a Call that
 * the caller must enqueue or execute; each sends the server id as a query parameter.
 */
package api

import android.content.Context
import app.config.AppConfig
import com.google.gson.GsonBuilder
import com.obrorex.indianvpn.custom.BooleanTypeAdapter
import com.obrorex.indianvpn.data.models.Server
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The VPN backend: the server list and the connect/disconnect reports, at the configured base URL. */
interface ApiClient {
    @GET("servers")
    suspend fun getServers(): Response<List<Server>>

    @POST("connect")
    fun connect(@Query("server") serverId: Int): Call<Void?>

    @POST("disconnect")
    fun disconnect(@Query("server") serverId: Int): Call<Void?>

    companion object {
        fun create(context: Context): ApiClient {
            // Registering both the primitive and the boxed boolean type makes boolean and Boolean
            // fields parse the same way.
            val gson = GsonBuilder()
                .registerTypeAdapter(Boolean::class.javaPrimitiveType, BooleanTypeAdapter())
                .registerTypeAdapter(Boolean::class.javaObjectType, BooleanTypeAdapter())
                .create()
            // The base URL is read once here, so a later change to AppConfig.apiBaseUrl needs a
            // new client. Retrofit rejects a base URL whose path does not end in a slash, and it
            // also rejects an empty one.
            return Retrofit.Builder()
                .baseUrl(AppConfig.apiBaseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(ApiClient::class.java)
        }
    }
}
