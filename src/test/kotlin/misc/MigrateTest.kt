/*
 * Runs the migrate flow end to end against a local server. Before each test it serves a copy of
 * the migrate config with enabled switched on, zeroes MigrateService's lastUpdateTime and empties
 * the dialog queue. The test starts MainActivity and waits up to ten seconds for
 * MigrateService.relation to become enabled. It then expects a MigrateDialog to be showing, and
 * its button to start a VIEW intent whose id query parameter names the other package. After that
 * the queue must be empty.
 */
package misc

import android.content.Intent
import android.os.Looper
import app.dialog.queue.DialogManager
import com.calvofen.by.number.ui.MainActivity
import localserver.LocalServer
import migrate.MigrateDialog
import migrate.MigrateService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.URL
import app.network.HeaderInterceptor
import oil.art.color.by.number.paint.free.game.pluzzle.R

@RunWith(RobolectricTestRunner::class)
class MigrateTest {
    @get:Rule
    val folder = TemporaryFolder()
    private lateinit var server: LocalServer

    @Before
    fun startServer() {
        // The server's config, with the move switched on.
        val config = File("stubs/data/config/migrate/migrate_config.json").readText().replace("\"enabled\": false", "\"enabled\": true")
        // The replace needs the exact text "enabled": false with one space; with other spacing
        // nothing changes and the served config stays off. Only this one file is copied, so the
        // server root holds no other file from stubs/data.
        File(folder.root, "config/migrate").apply { mkdirs() }.resolve("migrate_config.json").writeText(config)
        server = LocalServer.start(URL(HeaderInterceptor.baseUrl).port, folder.root)
        // Reflection reaches the private field on the MigrateService object; setting it to zero
        // clears whatever an earlier test in the same JVM left there.
        MigrateService::class.java.getDeclaredField("lastUpdateTime").apply { isAccessible = true }.setLong(MigrateService, 0L)
        // Removes any entry an earlier test left in the queue before this test's dialog is
        // enqueued.
        DialogManager.dialogs.clear()
    }

    @After
    fun stopServer() = server.stop()

    /** The server's migrate config makes the dialog show; its button opens the other app's store page. */
    @Test
    fun configFromServerShowsDialogWhoseButtonOpensTheOtherApp() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val deadline = System.currentTimeMillis() + 10_000
        // Sleeps 50 ms and then runs the pending main-looper tasks, repeating until relation is
        // enabled or the deadline passes. On timeout the loop just ends, and the assertion below
        // fails.
        while (MigrateService.relation?.enabled != true && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(MigrateDialog.shouldShow(activity))
        // The cast fails if the most recent dialog is not the MigrateDialog.
        val dialog = ShadowDialog.getLatestDialog() as MigrateDialog
        assertTrue(dialog.isShowing)

        dialog.findViewById<android.view.View>(R.id.migrate_button).performClick()
        // nextStartedActivity takes the intent the click started. Its data URI carries the other
        // app's package as the id query parameter.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("com.calvofen.by.number.sister", intent.data?.getQueryParameter("id"))
        // Runs the work the click posted to the main looper; after that the dialog must have left
        // the queue.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(DialogManager.dialogs.isEmpty())
    }
}
