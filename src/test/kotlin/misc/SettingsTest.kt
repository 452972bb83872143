/*
 * Drives the settings dialog opened from the home screen and checks that its choices land in the
 * ShaderPicker values the painting screens read. A helper draws one pixel through the shader
 * picked for a picture, so a pattern choice is checked as an actual colour and not only as a
 * stored number. The test clicks the settings icon, idles the looper, takes the dialog from the
 * shadow, changes the pattern and both switches, then dismisses the dialog and checks that the
 * dialog queue is empty.
 */
package misc

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Looper
import android.view.View
import app.dialog.queue.DialogManager
import app.binding.SettingsBinding
import app.shader.PaintShaders
import app.shader.ShaderPicker
import app.shader.ShaderType
import app.svg.core.PaintResource
import app.svg.core.PaintResourceData
import com.calvofen.by.number.ui.MainActivity
import com.calvofen.by.number.ui.settings.SettingsDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import oil.art.color.by.number.paint.free.game.pluzzle.R

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsTest {
    /** The colour a region shows under the pattern that the painting screen picks for [picture]. */
    private fun patternColour(picture: PaintResource): Int {
        // Filling the whole 1×1 bitmap with the shader gives the pattern's colour at its origin,
        // which getPixel reads back; the NATIVE graphics mode on the class makes the Canvas really
        // draw.
        val bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).drawRect(0f, 0f, 1f, 1f, Paint().apply { shader = ShaderPicker.createShader(picture) })
        return bitmap.getPixel(0, 0)
    }

    /** The home screen's settings, opened and closed with the looper idled, write what the painting screens read. */
    @Test
    fun changedSettingsAreKeptAndReadByThePaintingScreen() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // This picture has no regions and is used only to ask ShaderPicker for its shader.
        val pathPicture = PaintResource("p", 100f, 100f, emptyList(), PaintResourceData("none", 0), 0, 1, 0)
        activity.findViewById<View>(R.id.iv_main_settings).performClick()
        // Idling runs whatever the click posted, so the dialog is showing when it is fetched from
        // the shadow.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as SettingsDialog
        val binding = dialog.mViewBinding as SettingsBinding
        assertEquals("Pattern 3", binding.highlightItem.valueText.text.toString())

        // From the third pattern, six taps go round to the first (solid light grey).
        repeat(6) { binding.highlightItem.root.performClick() }
        // Both switches start on and are turned off by these clicks, as the assertFalse checks on
        // openVibration and tapEffect below confirm.
        binding.switchOne.switchView.performClick()
        binding.switchTwo.switchView.performClick()

        assertEquals("Pattern 1", binding.highlightItem.valueText.text.toString())
        assertEquals(ShaderType.SHADER_1.ordinal, ShaderPicker.paintShaderType.get())
        // rectPaintShaderType stays at SHADER_3, so the highlight item changed only
        // paintShaderType.
        assertEquals(ShaderType.SHADER_3.ordinal, ShaderPicker.rectPaintShaderType.get())
        assertEquals(PaintShaders.lightGray, patternColour(pathPicture))
        assertFalse(ShaderPicker.openVibration.get())
        assertFalse(ShaderPicker.tapEffect.get())
        dialog.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        // After the dismissal and an idle, DialogManager must hold no queued dialogs.
        assertTrue(DialogManager.dialogs.isEmpty())
    }
}
