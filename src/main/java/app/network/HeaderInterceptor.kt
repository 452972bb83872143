/*
 * Stamps shared headers onto every outgoing OkHttp request: an MD5 hex hash of the client id as
 * did, caller-supplied extras, locale, time zone, and fixed platform and uid values. One shared
 * instance lives in the companion, beside the extraHeaders hook and the base URL read from
 * resources. The request is rebuilt with its own method and body and sent on down the chain.
 */
package app.network

import android.text.TextUtils
import app.time.AppConfig
import clientid.ClientIdManager
import app.ads2.AppContextHolder
import oil.art.color.by.number.paint.free.game.pluzzle.R
import okhttp3.Interceptor
import okhttp3.Response
import java.nio.charset.Charset
import java.security.MessageDigest
import java.util.TimeZone

//统一添加通用headers
class HeaderInterceptor private constructor() : Interceptor {
    companion object {
        val instance: HeaderInterceptor = HeaderInterceptor()

        //全局外部传参。
        var extraHeaders: (() -> Map<String, String>)? = null

        // Retrofit base URL, from the server_base_url setting
        var baseUrl = AppContextHolder.get().getString(R.string.server_base_url)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val requestBuilder = request.newBuilder()

        //md5 生成 did
        val clientId = ClientIdManager.Holder.INSTANCE.clientId ?: ""

        var identifier = ""
        // An empty client id, or a hashing failure, still sends did, as an empty string.
        if (!TextUtils.isEmpty(clientId)) {
            try {
                val md5 = MessageDigest.getInstance("MD5")
                val str = StringBuilder().apply {
                    md5.digest(clientId.toByteArray(Charset.defaultCharset())).forEach {
                        // Each byte becomes two lowercase hex digits, with -1 giving ff, so the
                        // 16-byte digest yields 32 characters.
                        append(String.format("%02x", it))
                    }
                }
                identifier = str.toString()
            } catch (e: java.lang.Exception) {
            }
        }


        requestBuilder.header("did", identifier)

        // addHeader keeps any value already present under the same name instead of replacing it.
        extraHeaders?.invoke()?.let { map ->
            map.forEach { (name, value) ->
                requestBuilder.addHeader(name, value)
            }
        }

        // 获取语言和时区，修改timeszone, language
        val curLanguage = AppConfig.currentLocale()
        val language = curLanguage.language + '_' + curLanguage.country
        val timezone = TimeZone.getDefault().id

        requestBuilder.header("language", language)
        requestBuilder.header("timezone",timezone)
        requestBuilder.addHeader("platform","0")
        requestBuilder.addHeader("uid","900980")

        val newRequest = requestBuilder.method(request.method, request.body).build()

        // request summary, built for debugging only
        "intercept, did=$identifier, language=$language timeZone = $timezone url = ${chain.request().url}"

        return chain.proceed(newRequest)
    }
}
