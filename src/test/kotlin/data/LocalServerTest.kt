/*
 * Serves stub files from a local server on the port of the app's base URL. It then checks that a
 * picture's zip comes back through the app's Retrofit client.
 */
package data

import app.network.HeaderInterceptor
import app.network.RetrofitClient
import app.paint.core.PaintResourceService
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import okhttp3.ResponseBody
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url
import java.io.File
import java.net.URL
import java.util.zip.ZipInputStream

@RunWith(RobolectricTestRunner::class)
class LocalServerTest {
    interface Files {
        @Streaming
        @GET
        suspend fun get(@Url url: String): retrofit2.Response<ResponseBody>
    }

    companion object {
        /**
         * Shared by all tests of the class: started at most once and stopped after the last test.
         */
        private var server: LocalServer? = null

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server?.stop()
        }
    }

    @Before
    fun startServer() {
        // The port comes from the base URL, so the client's requests reach this server.
        if (server == null) server = LocalServer.start(URL(HeaderInterceptor.baseUrl).port, File("stubs/data"))
    }

    @Test
    fun pictureZipIsFetchedFromItsUrl() = runBlocking {
        val picture = PaintResourceService.queryResourceWithCategory("c_garden")!!.first()
        val response = RetrofitClient.client.create(Files::class.java).get(picture.url)

        // The server sets a Date header on its response.
        assertNotNull(response.headers()["Date"])
        val entries = ZipInputStream(response.body()!!.byteStream()).use { zip ->
            generateSequence { zip.nextEntry?.name }.toList()
        }
        assertEquals(listOf("paint.svg"), entries)
    }
}
