package app.network

import com.google.gson.Gson
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object RetrofitClient {
    /**
     * Built once on first use; later changes to HeaderInterceptor.baseUrl do not reach this
     * client.
     */
    private val clientLazy by lazy {
        val loggingInterceptor = HttpLoggingInterceptor(RetrofitLogger()).apply {
            level = HttpLoggingInterceptor.Level.BODY
        }
        val okHttpClient = OkHttpClient.Builder().apply {
            // Connect, read and write limits of 60 seconds each.
            connectTimeout(60, TimeUnit.SECONDS)
            readTimeout(60, TimeUnit.SECONDS)
            writeTimeout(60, TimeUnit.SECONDS)
            addInterceptor(loggingInterceptor)
            addInterceptor(HeaderInterceptor.instance)
        }.build()

        Retrofit.Builder().apply {
            addConverterFactory(GsonConverterFactory.create(Gson()))
            client(okHttpClient)
            baseUrl(HeaderInterceptor.baseUrl)
        }.build()
    }

    val client: Retrofit get() = clientLazy
}
