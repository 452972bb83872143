/*
 * Robolectric checks of MainActivity, each run against a LocalServer that answers from stubs/data
 * on the port of the app's base URL. The tests follow the splash into the home screen and its
 * session state, then the two-press back exit and its time window. They also cover inflating the
 * splash with attributes and a reminder intent that leads on to the picture's screen.
 */
package start

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.View
import com.calvofen.by.number.ui.MainActivity
import app.splash.SplashView
import oil.art.color.by.number.paint.free.game.pluzzle.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import app.paint.core.CurrentUserHolder
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.After
import org.junit.Before
import app.network.HeaderInterceptor
import localserver.LocalServer
import java.net.URL
import android.content.Intent
import app.paint.core.PaintResourceService
import com.calvofen.by.number.data.model.PaintWorkItem
import kotlinx.coroutines.runBlocking
import notifier.PushNotifier
import org.robolectric.RuntimeEnvironment
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import session.SessionEvent
import session.SessionTracker
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    /**
     * Nullable, so stopServer still works when start threw.
     */
    private var server: LocalServer? = null

    /** The app's server (`server_base_url`) answers from stubs/data while the app runs. */
    @Before
    fun startServer() {
        // Taking the port from HeaderInterceptor.baseUrl makes the app's own requests reach this
        // server.
        server = LocalServer.start(URL(HeaderInterceptor.baseUrl).port, File("stubs/data"))
    }

    @After
    fun stopServer() {
        server?.stop()
    }

    /** The app starts on its home screen with the bottom navigation; back twice leaves. */
    @Test
    fun startsOnHomeAndBackTwiceLeaves() {
        // Only create() runs here, so the splash can be seen before the rest of the lifecycle.
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        val activity = controller.get()
        val shown = SystemClock.uptimeMillis()
        assertNotNull(activity.window.decorView.findViewWithTag<View>("view_splash_tag"))
        // the splash ends with its 3 s progress, the ad load being done, before the 5 s timeout
        controller.start().postCreate(null).resume().visible()
        assertTrue(SystemClock.uptimeMillis() - shown < 5000)
        // After the lifecycle calls, the view tagged view_splash_tag must be gone from the window.
        assertNull(activity.window.decorView.findViewWithTag<View>("view_splash_tag"))
        // Runs the posted work before the user and session state are read.
        shadowOf(Looper.getMainLooper()).idle()
        // A new install gets a guest user whose name starts with "Guest_". The !! fails if no user
        // was set.
        assertTrue(CurrentUserHolder.currentUserKey.get()!!.name.startsWith("Guest_"))
        assertEquals(View.VISIBLE, activity.binding.bottomNavigation.visibility)
        assertEquals(0, activity.currentPage)
        // The session event is sticky, so it can still be read after it was posted.
        assertEquals(SessionEvent.STATE_START, EventBus.getDefault().getStickyEvent(SessionEvent::class.java).state)
        assertEquals(1, SessionTracker.count())
        // NATIVE graphics mode makes this draw real pixels into target/start.png.
        screenshot(activity.window.decorView)

        // The first press must not finish the activity; the second, inside the interval, must.
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backPressAfterIntervalCountsAsFirstAgain() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.onBackPressed()
        // Waiting 100 ms past backPressInterval makes the next press count as a first press again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(MainActivity.backPressInterval + 100L))
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
    }

    /** A splash inflated with attributes keeps them. */
    @Test
    fun splashKeepsItsAttributes() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // An android:id attribute that points at fragment_container; the assertion shows
        // SplashView passes the attributes on to its superclass.
        val attrs = Robolectric.buildAttributeSet().addAttribute(android.R.attr.id, "@id/fragment_container").build()
        assertEquals(R.id.fragment_container, SplashView(activity, attrs).id)
        // Six seconds of looper time let any delayed work the splash posted run inside this test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
    }

    /** A reminder's tap opens the app at the picture it tells of. */
    @Test
    fun reminderTapOpensItsPicture() {
        // The first picture of category c_sunny. The !! and [0] fail the test if the query gives
        // null or an empty list.
        val picture = runBlocking { PaintResourceService.queryResourceWithCategory("c_sunny")!![0] }
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra(PushNotifier.EXTRA_PAINT_ID, picture.itemId)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        var next: Intent? = null
        // Polls for up to 10 s of wall time, advancing the looper 20 ms per step, until the
        // activity starts another one.
        val end = System.currentTimeMillis() + 10_000
        while (next == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            next = shadowOf(activity).nextStartedActivity
        }
        // The started intent must carry a serializable PaintWorkItem under "data_item" with the
        // same itemId.
        assertEquals(picture.itemId, (next!!.getSerializableExtra("data_item") as PaintWorkItem).itemId)
    }

    private fun screenshot(root: View) {
        // createBitmap rejects a zero width or height, so an unlaid-out root still gives a 1×1
        // bitmap.
        val bmp = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        File("target").mkdirs()
        // PNG is lossless, so the quality value 100 has no effect.
        FileOutputStream("target/start.png").use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
