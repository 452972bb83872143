/*
 * Tests DialogManager's popup queue with a fake PopupDialog. Each fake records its tag in a shared
 * list when it shows, and calls its dismiss listener when the test closes it. Each enqueue returns
 * whether the entry showed at once. The tests check that waiting entries come out by priority, one
 * per dismissal, and that an entry whose show throws drops out without holding up the next.
 * DialogManager.dialogs outlives a test, so it is emptied after each test.
 */
package misc

import android.app.Activity
import androidx.fragment.app.FragmentManager
import app.dialog.queue.DialogEntry
import app.dialog.queue.DialogManager
import app.dialog.queue.DismissListener
import app.dialog.queue.PopupDialog
import com.calvofen.by.number.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DialogQueueTest {
    /**
     * Tags in the order their popups showed. JUnit makes a new instance for each test, so each
     * test starts with an empty list.
     */
    private val shown = mutableListOf<String>()

    /**
     * With fails set, show throws before showing or shown is touched, so that popup never counts
     * as showing and never appears in shown.
     */
    private inner class Popup(private val tag: String, private val fails: Boolean = false) : PopupDialog {
        var listener: DismissListener? = null
        var showing = false
        override fun show(activity: Activity?, fragmentManager: FragmentManager) {
            if (fails) throw IllegalStateException("window gone")
            showing = true
            shown += tag
        }
        override fun setDismissListener(listener: DismissListener?) { this.listener = listener }
        override fun isShowing() = showing
        override fun getTag() = tag
        // Clears showing before it calls the listener, so isShowing is already false when the
        // listener runs. The listener is whatever was passed to setDismissListener, and nothing is
        // called if that was null.
        fun dismiss() { showing = false; listener?.onDismiss() }
    }

    /**
     * dialogs belongs to DialogManager, not to the test, so an entry left here would still be in
     * the queue when the next test starts.
     */
    @After
    fun clear() = DialogManager.dialogs.clear()

    /** Popups queued while one shows come one after the other, the highest priority first. */
    @Test
    fun queuedPopupsShowOneAtATimeByPriority() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val first = Popup("first")
        val low = Popup("low")
        val high = Popup("high")
        // Nothing is showing yet, so first shows at once and enqueue returns true. The next two
        // return false because they wait while first is open.
        assertTrue(DialogManager.enqueue(activity, DialogEntry(first)))
        assertFalse(DialogManager.enqueue(activity, DialogEntry(low).apply { priority = 3 }))
        assertFalse(DialogManager.enqueue(activity, DialogEntry(high).apply { priority = 5 }))
        assertEquals(listOf("first"), shown)

        // low was queued before high, but closing first shows high (priority 5) ahead of low
        // (priority 3).
        first.dismiss()
        assertEquals(listOf("first", "high"), shown)
        high.dismiss()
        assertEquals(listOf("first", "high", "low"), shown)
        low.dismiss()
        // Once the last waiting popup is closed, the queue holds no entries.
        assertTrue(DialogManager.dialogs.isEmpty())
    }

    /** A popup whose show throws leaves the queue: the next one, of a lower priority, shows. */
    @Test
    fun failedShowDoesNotBlockTheQueue() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // broken has the higher priority, but its show throws, so enqueue returns false and broken
        // never reaches shown. The default-priority entry then shows at once and returns true.
        assertFalse(DialogManager.enqueue(activity, DialogEntry(Popup("broken", fails = true)).apply { priority = 5 }))
        assertTrue(DialogManager.enqueue(activity, DialogEntry(Popup("next"))))
        assertEquals(listOf("next"), shown)
    }
}
