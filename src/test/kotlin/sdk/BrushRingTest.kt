/*
 * Checks the selection ring of a BrushView. Selecting it starts the ring at zero, and 300 ms of
 * looper time, which is past the 256 ms growth, brings it to BrushView.animationTarget.
 * Deselecting drops it straight back to zero.
 */
package sdk

import android.app.Activity
import android.os.Looper
import com.calvofen.by.number.ui.core.view.BrushView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BrushRingTest {
    /** A selected palette swatch grows its ring to the target width in 256 ms; deselecting clears it. */
    @Test
    fun selectedSwatchGrowsItsRing() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val brush = BrushView(activity, null)
        activity.setContentView(brush)
        brush.isSelected = true
        // Right after selection no frame has run, so the width is still exactly 0.
        assertEquals(0f, brush.selectionWidth, 0f)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals(BrushView.animationTarget, brush.selectionWidth, 0.01f)

        brush.isSelected = false
        // Zero again without idling, so deselection does not animate.
        assertEquals(0f, brush.selectionWidth, 0f)
    }
}
