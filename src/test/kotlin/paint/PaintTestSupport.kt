/*
 * Robolectric helpers for the paint tests. A sample SVG is copied to where PaintFileManager keeps
 * a document. The main looper is pumped until background loading reports done. Taps are given in
 * picture coordinates and turned into view pixels before they are sent.
 */
package paint

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewConfiguration
import app.ui.paint.PaintActivity
import files.PaintFileManager
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** Puts a sample picture of stubs/data/pictures in the paint folder, as a finished download leaves it. */
fun installSample(name: String, id: String = name) {
    // Overwrites any earlier copy, so the same id can be installed again. The stubs path is
    // relative to the working directory.
    File("stubs/data/pictures/$name/paint.svg").copyTo(PaintFileManager.getDocumentFile(id), overwrite = true)
}

/** Runs the main looper until [done], letting background work (the picture load) finish. */
fun idleUntil(done: () -> Boolean) {
    // Gives up after 10 s of wall time without failing, so the caller's own assertions must catch
    // a load that never finishes.
    val end = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    // One more idle runs whatever the last check of done() left posted.
    shadowOf(Looper.getMainLooper()).idle()
}

/** Taps the paint view at a document point, the way a finger does. */
fun PaintActivity<*>.tapDocument(x: Float, y: Float) {
    val view = getPaintView()
    val document = paintState.document!!
    // The fit matrix maps picture to view; postConcat then applies the zoom and pan after it. The
    // reverse order would place taps wrongly once zoomed.
    val matrix = android.graphics.Matrix(document.fitMatrix(view.pictureWidth, view.pictureHeight))
    matrix.postConcat(view.drawMatrix)
    val p = floatArrayOf(x, y)
    matrix.mapPoints(p)
    val t = SystemClock.uptimeMillis()
    view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p[0], p[1], 0))
    view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, p[0], p[1], 0))
    // Advancing past the double-tap timeout lets any handler that is waiting to tell a single tap
    // from a double tap run before the caller checks.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getDoubleTapTimeout() + 100L))
}
