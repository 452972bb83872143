/*
 * Checks that the config-update request reaches a local server and that its reply envelope comes
 * back with code 0 and a data version of 0. The server answers from files under stubs/data and
 * runs only for the length of each test.
 */
package misc

import app.network.HeaderInterceptor
import app.time.AppConfig
import com.norroro.app.libcommon.request.service.ConfigService
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class ConfigServiceTest {
    private lateinit var server: LocalServer

    @Before
    fun startServer() {
        // The server listens on the port of HeaderInterceptor.baseUrl, so a client built on that
        // URL reaches it without any other setting.
        server = LocalServer.start(URL(HeaderInterceptor.baseUrl).port, File("stubs/data"))
    }

    @After
    fun stopServer() = server.stop()

    /** The config check reaches the app's server and its answer comes back in the envelope. */
    @Test
    fun configUpdateComesFromTheServer() {
        // execute() runs the call on the test thread and returns its response, so no looper has to
        // be idled; body()!! fails the test when the response has no body.
        val answer = ConfigService.fetchConfigUpdate(AppConfig.bundleId(), "1.0").execute().body()!!
        assertEquals(0, answer.code)
        assertEquals(0, answer.data!!.version)
    }
}
