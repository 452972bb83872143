/*
 * Builds a PathImageView on a parsed sample SVG, gives it a fixed size and zooms it in about its
 * centre. It then checks that picture points, carried through the fit and draw matrices, hit the
 * expected paths and map back exactly.
 */
package paint

import android.graphics.Matrix
import android.view.View
import app.svg.core.PaintResource
import com.calvofen.by.number.ui.core.svgcustom.imageview.PathImageView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PaintViewZoomTest {

    /** After zooming in around a point, a tap still finds the region under it. */
    @Test
    fun tapMapsToRegionWhenZoomed() {
        val view = PathImageView(RuntimeEnvironment.getApplication(), null)
        val document = File("stubs/data/pictures/sample_path/paint.svg").inputStream().use { PaintResource.parse("sample_path", it) }
        view.setSVG(document)
        // A fixed 600×900 layout gives the fit and zoom a frame. Its centre is (300, 450), which
        // is where the zoom below is anchored.
        view.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 600, 900)

        // The assertion right after shows that the scale of 3 is in place at once, with no frames
        // run.
        view.scaleAttacher.zoomTo(3f, 300f, 450f, false)
        assertEquals(3f, view.scaleAttacher.currentScale(), 0.001f)

        fun viewPoint(x: Float, y: Float): FloatArray {
            val m = Matrix(document.fitMatrix(view.pictureWidth, view.pictureHeight))
            m.postConcat(view.drawMatrix)
            return floatArrayOf(x, y).also { m.mapPoints(it) }
        }
        // Picture point (50, 85) must land on the path keyed "door" and (50, 50) on "roof". The !!
        // fails the test if no path is under the point.
        val door = viewPoint(50f, 85f)
        assertEquals("door", view.findTouchedPath(door[0], door[1])!!.key)
        val roof = viewPoint(50f, 50f)
        assertEquals("roof", view.findTouchedPath(roof[0], roof[1])!!.key)
        // The inverse mapping must return the roof point to (50, 50) within 0.01.
        val back = view.mapPointsToSvg(roof)
        assertEquals(50f, back[0], 0.01f)
        assertEquals(50f, back[1], 0.01f)
    }
}
