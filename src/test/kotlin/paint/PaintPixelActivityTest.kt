package paint

import android.content.Intent
import android.view.View
import app.dialog.queue.DialogManager
import app.shader.ShaderPicker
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

    /** J10: a pixel picture opens with its first-run guide; a tap on a cell fills its whole region; its settings pick its pattern. */
    @Test
    fun tapFillsRegionOfCell() {
        installSample("sample_pixel")
        DialogManager.dialogs.clear() // popups an earlier test in this process left queued
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, PaintPixelActivity::class.java).putExtra("data_item", PaintWorkItem("sample_pixel"))
        val activity = Robolectric.buildActivity(PaintPixelActivity::class.java, intent).setup().get()
        idleUntil { activity.paintState.document != null && activity.selectedColor > 0 }
        assertTrue(GuideManager.isShownFlag.get())
        ShadowAlertDialog.getLatestAlertDialog()?.dismiss()
        val document = activity.paintState.document!!
        fun cell(key: String) = document.findCommand(key) as PaintCommand

        // Colour 1 is chosen; a colour-2 cell stays empty.
        activity.tapDocument(2.5f, 0.5f)
        assertFalse(cell("c0_2").painted)

        // A colour-1 cell fills the four cells of its region, and only those.
        activity.tapDocument(0.5f, 0.5f)
        assertTrue(listOf("c0_0", "c0_1", "c1_0", "c1_1").all { cell(it).painted })
        assertFalse(cell("c2_2").painted)
        assertEquals(4, activity.record.finishedCount)

        // The screen's settings turn the pixel pictures' pattern (third by default) to the fourth.
        activity.findViewById<View>(R.id.iv_settings).performClick()
        (ShadowDialog.getLatestDialog() as SettingsDialog).mViewBinding.highlightItem.root.performClick()
        assertEquals(3, ShaderPicker.rectPaintShaderType.get())
    }
}
