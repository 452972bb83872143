package app.network

import dp.y_2
import io.a0_2
import qe.i_2
import java.util.concurrent.TimeUnit

object RetrofitClient {
    /**
     * Built once on first use; later changes to HeaderInterceptor.deviceId do not reach this
     * client.
     */
    private val clientLazy by lazy {
        val http = vo.a_2(RetrofitLogger()).apply {
            b = 4
        }
        val build = a0_2(a0_2.a_2().apply {
            // Both 60-second limits are set separately from the 60-second "timeout" value below.
            b(60, TimeUnit.SECONDS)
            c(60, TimeUnit.SECONDS)
            A = jo.b_2.b("timeout", 60, TimeUnit.SECONDS)
            a(http)
            a(HeaderInterceptor.instance)
        })

        y_2.b_2().apply {
            d.add(ep.a_2(i_2()))
            b = build
            a(HeaderInterceptor.deviceId)
        }.b()
    }

    val client: y_2 get() = clientLazy
}
