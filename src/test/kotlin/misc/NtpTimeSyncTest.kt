/*
 * Checks that the clock offset against a server is stored when the main screen starts and kept
 * when the server cannot be reached. Before each test a stub server is started on the port of the
 * app's base URL and serves files under stubs/data; it is stopped after the test. The first test
 * polls shared preferences while idling the main looper, because the sync finishes asynchronously.
 * The second test stops the server first and calls the sync directly.
 */
package misc

import android.os.Looper
import app.network.HeaderInterceptor
import app.time.NtpTimeSync
import com.calvofen.by.number.ui.MainActivity
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.URL
import kotlin.math.abs
import kotlinx.coroutines.runBlocking

@RunWith(RobolectricTestRunner::class)
class NtpTimeSyncTest {
    private val prefs get() = RuntimeEnvironment.getApplication().getSharedPreferences("default", 0)
    private var server: LocalServer? = null

    @Before
    fun startServer() {
        // The port comes from the base URL, so the app's own requests reach this server without
        // any change to the client.
        server = LocalServer.start(URL(HeaderInterceptor.baseUrl).port, File("stubs/data"))
    }

    @After
    fun stopServer() {
        // The null check covers the second test, which stops and clears the server itself.
        server?.stop()
    }

    /** At the session's first start the offset to the server's Date header is stored. */
    @Test
    fun sessionStartStoresTheServerOffset() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // The loop polls for at most ten seconds; each round sleeps 50 ms and then runs whatever
        // the main looper has queued, so results posted back to the main thread can land.
        val deadline = System.currentTimeMillis() + 10_000
        while (!prefs.contains("key_lite_server_diff_time") && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(prefs.contains("key_lite_server_diff_time"))
        // The server runs on this machine: its clock is ours, up to the Date header's whole seconds.
        assertTrue(abs(NtpTimeSync.serverDiffTime.value) < 2_000)
    }

    /** A server that can't be reached leaves the stored offset as it was. */
    @Test
    fun unreachableServerKeepsTheOffset() = runBlocking {
        server?.stop()
        server = null
        // A known non-zero offset is set first, so the check below can tell that the failed sync
        // left it untouched.
        NtpTimeSync.serverDiffTime.value = 1234L
        // With nothing listening on the port, the sync reports false.
        assertFalse(NtpTimeSync.syncTime())
        assertTrue(NtpTimeSync.serverDiffTime.value == 1234L)
    }
}
