/*
 * Exposes CrossApi as a singleton that forwards each call to a Retrofit proxy created once from
 * the shared client.
 */
package com.norroro.ads.sdk.cross.remote

import androidx.annotation.Keep
import app.network.RetrofitClient
import com.norroro.app.libcommon.request.Response
import retrofit2.http.GET

@Keep
object CrossApiInstance : CrossApi {

    private val delegate = RetrofitClient.client.create(CrossApi::class.java)

    @GET("/api/color/config/interactive_advertising/")
    override suspend fun getCrossAdAppInfo(): Response<CrossAdRemoteConfig?> {
        return delegate.getCrossAdAppInfo()
    }
}
