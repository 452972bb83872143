package network

import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

/** Fetches files (picture zips) by their full url. */
object DownloadClient {
    interface Api {
        @Streaming
        @GET
        suspend fun download(@Url url: String): ResponseBody
    }

    val api: Api by lazy {
        // Every call passes a full url, so the base url is never used.
        Retrofit.Builder().baseUrl("http://localhost/").build().create(Api::class.java)
    }
}
