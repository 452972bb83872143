/*
 * Opens a path picture installed from the sample and checks the hint button. Once the screen is
 * ready, one tap must take exactly one hint from UserAssetManager, show the new count on the
 * button, select colour 1 and zoom the painting view from below a scale of 4 to at least 4. The
 * hint count is then driven down, and a further tap must leave it at zero.
 */
package paint

import android.content.Intent
import android.widget.TextView
import app.paint.core.UserAssetManager
import com.calvofen.by.number.data.model.PaintWorkItem
import com.calvofen.by.number.ui.core.activity.PaintPathActivity
import model.ItemType
import oil.art.color.by.number.paint.free.game.pluzzle.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HintButtonTest {

    /** The hint button spends one hint and zooms to an open region of the chosen colour; with none left it spends nothing. */
    @Test
    fun hintSpendsOneAndZoomsToRegion() {
        // The sample is installed under hint_path, an id that no other test here uses.
        installSample("sample_path", "hint_path")
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, PaintPathActivity::class.java).putExtra("data_item", PaintWorkItem("hint_path"))
        val activity = Robolectric.buildActivity(PaintPathActivity::class.java, intent).setup().get()
        idleUntil { activity.isReady() }
        val hints = UserAssetManager.getItemCount(ItemType.HINT)
        assertTrue(hints > 0)
        // The scale is checked before the tap, so the zoom asserted below can only come from the
        // hint.
        assertTrue(activity.getPaintView().scaleAttacher.currentScale() < 4f)

        activity.getHintView().performClick()
        assertEquals(hints - 1, UserAssetManager.getItemCount(ItemType.HINT))
        // The button's text shows the new count, for example 3 hints becomes "2".
        assertEquals((hints - 1).toString(), activity.getHintView().findViewById<TextView>(R.id.tv_content).text.toString())
        assertEquals(1, activity.selectedColor)
        assertTrue(activity.getPaintView().scaleAttacher.currentScale() >= 4f)

        // A change of -100 empties the hints; the next tap must find none and the count must read
        // 0 afterwards.
        UserAssetManager.changeItemCount(ItemType.HINT, -100)
        activity.getHintView().performClick()
        assertEquals(0, UserAssetManager.getItemCount(ItemType.HINT))
    }
}
