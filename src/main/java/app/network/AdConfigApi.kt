package app.network

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Query

/** The app server's ad configs, as raw JSON. */
interface AdConfigApi {
    @GET("/config/ads/ad_config")
    suspend fun getAdConfig(@Query("appBundleId") packageName: String): ResponseBody

    @GET("/config/ads/ad_strategy_config")
    suspend fun getAdStrategyConfig(): ResponseBody
}
