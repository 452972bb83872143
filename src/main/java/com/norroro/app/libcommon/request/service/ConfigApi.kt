/*
 * Declares the Retrofit endpoints for configuration: a query keyed by bundle id and version name
 * that returns a wrapped update record, and a streamed download from a URL the caller supplies.
 */
package com.norroro.app.libcommon.request.service

import androidx.annotation.Keep
import com.norroro.app.libcommon.model.ConfigUpdateInfo
import com.norroro.app.libcommon.request.BaseResponse
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

@Keep
interface ConfigApi {
    @GET("/api/config")
    fun fetchConfigUpdate(
        @Query("appBundleId") appBundleId: String, @Query("appVersionName") appVersionName: String
    ): Call<BaseResponse<ConfigUpdateInfo>>
    @Streaming
    @GET
    fun fetchConfig(@Url url: String): Call<ResponseBody>
}
