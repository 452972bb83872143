/*
 * Declares a Retrofit service for two ad-config endpoints that return raw bodies. The service is
 * created on first access and then reused.
 */
package app.network

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The app server's ad configs, on the shared [RetrofitClient].
 */
object ApiClient {
    interface Service {
        @GET("/config/ad/ad_strategy_config")
        suspend fun getAdStrategyConfig(): ResponseBody

        @GET("/config/ad/{pkg}/acb_ad_config")
        suspend fun getAdConfig(@Path("pkg") pkg: String): ResponseBody
    }

    val service: Service by lazy {
        RetrofitClient.client.create(Service::class.java)
    }
}
