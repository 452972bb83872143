/*
 * One lazily built Retrofit client with a single streaming GET, whose target url is passed on each
 * call.
 */
package network

import app.network.HeaderInterceptor
import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

/** Fetches files (picture zips) by their url, a relative one against the server_base_url setting. */
object DownloadClient {
    interface Api {
        @Streaming
        @GET
        suspend fun download(@Url url: String): ResponseBody
    }

    val api: Api by lazy {
        // The catalogue's urls are relative (paint/<name>.zip): they resolve against the app's server.
        Retrofit.Builder().baseUrl(HeaderInterceptor.baseUrl).build().create(Api::class.java)
    }
}
