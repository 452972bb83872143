/*
 * Exposes ConfigApi as a singleton that forwards every call to one Retrofit proxy built from the
 * shared client. Callers get unexecuted Call objects and choose whether to execute or enqueue
 * them.
 */
package com.norroro.app.libcommon.request.service

import androidx.annotation.Keep
import com.norroro.app.libcommon.model.ConfigUpdateInfo
import com.norroro.app.libcommon.request.BaseResponse
import app.network.RetrofitClient
import okhttp3.ResponseBody
import retrofit2.Call

@Keep
object ConfigService:ConfigApi {
    /**
     * Built on first access to the object, so RetrofitClient.client must be ready by then.
     */
    private val delegate = RetrofitClient.client.create(ConfigApi::class.java)
    override fun fetchConfigUpdate(
        appBundleId: String,
        appVersionName: String
    ): Call<BaseResponse<ConfigUpdateInfo>> {
        return delegate.fetchConfigUpdate(appBundleId, appVersionName)
    }

    override fun fetchConfig(url: String): Call<ResponseBody> {
        return delegate.fetchConfig(url)
    }
}
