/*
 * Declares the Retrofit GET call that fetches the cross-ad config as a suspending request.
 */
package com.norroro.ads.sdk.cross.remote

import androidx.annotation.Keep
import com.norroro.app.libcommon.request.Response
import retrofit2.http.GET

@Keep
interface CrossApi {
    @GET("/api/color/config/interactive_advertising/")
    suspend fun getCrossAdAppInfo(): Response<CrossAdRemoteConfig?>
}
