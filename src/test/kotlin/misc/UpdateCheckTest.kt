/*
 * Checks the in-app update flow through the Play Core FakeAppUpdateManager that the app's provider
 * returns under test. With an update available, starting the main screen launches
 * CheckForUpdateActivity. Built from that intent, the activity shows the immediate flow, and a
 * cancelled result finishes it, clears the held callback and logs the show and reject events. A
 * second test calls CheckForUpdateAction twice and checks that the stored last-check time blocks
 * the second launch on the same day.
 */
package misc

import android.app.Activity
import android.os.Looper
import app.jvm.bridge.AppUpdateManagerProvider
import app.paint.core.CheckForUpdateAction
import app.paint.core.UpdateCheckPrefs
import app.update.check.UpdateCallbackHolder
import com.calvofen.by.number.ui.MainActivity
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.norroro.app.libcommon.checkupdate.CheckForUpdateActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UpdateCheckTest {
    private val app = RuntimeEnvironment.getApplication()

    /** An available update opens the immediate flow at the session's start; cancel comes back. */
    @Test
    fun availableUpdateOpensTheFlowAndCancelComesBack() {
        // The cast fails the test if the provider hands back anything other than the fake.
        val store = AppUpdateManagerProvider.getInstance(app) as FakeAppUpdateManager
        // The argument is the available version code the fake reports.
        store.setUpdateAvailable(2)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()

        // The main screen starts the update activity through the application, so the intent is
        // read from the application's shadow.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(CheckForUpdateActivity::class.java.name, intent.component?.className)
        // Robolectric records started activities without running them, so the recorded intent is
        // used to build the update activity here.
        val activity = Robolectric.buildActivity(CheckForUpdateActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(store.isImmediateFlowVisible)

        // The fake is told the user declined, and then the cancelled result is delivered with the
        // activity's own request code, as the flow would deliver it.
        store.userRejectsUpdate()
        shadowOf(activity).callOnActivityResult(CheckForUpdateActivity.REQUEST_CODE, Activity.RESULT_CANCELED, null)
        assertTrue(activity.isFinishing)
        assertNull(UpdateCallbackHolder.callback)
        val events = FirebaseAnalytics.getInstance(app).events.map { it.name }
        // Both the show event and the reject-click event must be among the recorded names; other
        // events may be there too.
        assertTrue(events.containsAll(listOf("paint_update_show", "paint_update_reject_click")))
    }

    /** The flow is offered at most once a day. */
    @Test
    fun secondCheckTheSameDayOpensNothing() {
        val action = CheckForUpdateAction(app)
        // The action is invoked as a function; this first call launches the update activity and
        // stamps a positive last-check time.
        action(true)
        assertEquals(CheckForUpdateActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertTrue(UpdateCheckPrefs.lastCheckUpdateTime.value > 0)
        // The time stamped by the first call blocks this second call on the same day, so no
        // activity is started.
        action(true)
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
