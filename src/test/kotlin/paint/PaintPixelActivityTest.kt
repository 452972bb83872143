/*
 * Exercises the pixel painting screen on the pixel sample, whose cells are unit squares named
 * c<row>_<column>; the point (2.5, 0.5) therefore falls in c0_2. The first test checks the
 * first-run guide. It also checks that a tap paints only when the cell's colour is the chosen one,
 * and then fills the cell's whole region, and that the screen's own settings change
 * rectPaintShaderType. The second test spends a bucket and a bomb and follows which cells stay
 * open after each.
 */
package paint

import android.content.Intent
import android.view.View
import android.widget.TextView
import app.dialog.queue.DialogManager
import app.paint.core.UserAssetManager
import app.shader.ShaderPicker
import com.calvofen.by.number.ui.core.view.PropView
import model.ItemType
import app.svg.commands.SvgCommands.PaintCommand
import com.calvofen.by.number.data.model.PaintWorkItem
import com.calvofen.by.number.ui.core.activity.PaintPixelActivity
import com.calvofen.by.number.ui.settings.SettingsDialog
import oil.art.color.by.number.paint.free.game.pluzzle.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import v5.GuideManager

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PaintPixelActivityTest {

    /** A pixel picture opens with its first-run guide; a tap on a cell fills its whole region; its settings pick its pattern. */
    @Test
    fun tapFillsRegionOfCell() {
        installSample("sample_pixel")
        DialogManager.dialogs.clear() // popups an earlier test in this process left queued
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, PaintPixelActivity::class.java).putExtra("data_item", PaintWorkItem("sample_pixel"))
        val activity = Robolectric.buildActivity(PaintPixelActivity::class.java, intent).setup().get()
        // A loaded document and a chosen colour mean the screen can take taps.
        idleUntil { activity.paintState.document != null && activity.selectedColor > 0 }
        // The first-run guide flag is set by the time the picture has loaded.
        assertTrue(GuideManager.isShownFlag.get())
        // The guide dialog, if one is showing, is closed before tapping.
        ShadowAlertDialog.getLatestAlertDialog()?.dismiss()
        val document = activity.paintState.document!!
        fun cell(key: String) = document.findCommand(key) as PaintCommand

        // Colour 1 is chosen; a colour-2 cell stays empty.
        activity.tapDocument(2.5f, 0.5f)
        assertFalse(cell("c0_2").painted)

        // A colour-1 cell fills the four cells of its region, and only those.
        activity.tapDocument(0.5f, 0.5f)
        // The region of c0_0 is the 2×2 block at the top left. finishedCount counts cells, so it
        // rises to 4, while c2_2, a colour-1 cell outside that block, stays open.
        assertTrue(listOf("c0_0", "c0_1", "c1_0", "c1_1").all { cell(it).painted })
        assertFalse(cell("c2_2").painted)
        assertEquals(4, activity.record.finishedCount)

        // The screen's settings turn the pixel pictures' pattern (third by default) to the fourth.
        activity.findViewById<View>(R.id.iv_settings).performClick()
        (ShadowDialog.getLatestDialog() as SettingsDialog).mViewBinding.highlightItem.root.performClick()
        assertEquals(3, ShaderPicker.rectPaintShaderType.get())
    }

    /** Bomb and bucket each spend one (the count shows it), then the next tap fills; none left refuses. */
    @Test
    fun bombAndBucketSpendAndFill() {
        installSample("sample_pixel", "prop_pixel")
        val intent = Intent(RuntimeEnvironment.getApplication(), PaintPixelActivity::class.java).putExtra("data_item", PaintWorkItem("prop_pixel"))
        val activity = Robolectric.buildActivity(PaintPixelActivity::class.java, intent).setup().get()
        idleUntil { activity.isReady() }
        ShadowAlertDialog.getLatestAlertDialog()?.dismiss()
        val document = activity.paintState.document!!
        // This gives the keys of the cells not yet painted.
        fun open() = document.elements.filter { !it.painted }.map { it.key }.toSet()
        val bomb = activity.findViewById<PropView>(R.id.iv_btn_bomb)
        val bombs = UserAssetManager.getItemCount(ItemType.BOMB)

        // Colour 2 chosen, the bucket on a colour-1 cell: both colour-1 regions, which touch at a corner.
        activity.selectColor(2)
        activity.findViewById<PropView>(R.id.iv_btn_bucket).performClick()
        activity.tapDocument(0.5f, 0.5f)
        // Only the cells whose colour id is not 1 stay open, so one bucket tap painted both
        // colour-1 regions.
        assertEquals(document.elements.filter { it.id != 1 }.map { it.key }.toSet(), open())

        // The bomb: the open cells around the tapped one, whatever their colour.
        bomb.performClick()
        // The count on the bomb button drops on the click, before any cell is tapped.
        assertEquals((bombs - 1).toString(), bomb.findViewById<TextView>(R.id.tv_content).text.toString())
        // The tap lands in c1_2 at (2.5, 1.5); its open neighbours are painted whatever their
        // colour, which leaves c2_0, c3_0 and c3_1 open.
        activity.tapDocument(2.5f, 1.5f)
        assertEquals(setOf("c2_0", "c3_0", "c3_1"), open())
        // The sample's 16 cells minus the three still open give 13 painted.
        assertEquals(13, activity.record.finishedCount)

        UserAssetManager.changeItemCount(ItemType.BOMB, -100)
        // With no bombs left, canUse refuses the bomb.
        assertFalse(activity.canUse(bomb, ItemType.BOMB))
    }
}
