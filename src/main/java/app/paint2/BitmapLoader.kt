/*
 * Decodes a finished painting's saved image into a Bitmap and scales it when a size is given. A
 * bitmap always comes back: a failed decode or any exception is reported and replaced by a blank
 * 100x100 ARGB_8888 bitmap.
 */
package app.paint2

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import files.PaintFileManager
import report.ErrorReporter

object BitmapLoader {

    @JvmStatic
    fun createPaintBitmap(itemId: String, width: Int, height: Int): Bitmap{
        try {
            var paintBitmap = BitmapFactory.decodeFile(PaintFileManager.getFinishedFile(itemId).path)

            // Scaling only happens when both sizes are positive, so 0 or a negative value keeps
            // the decoded size; a null decode passed to createScaledBitmap throws and lands in the
            // catch below.
            if (width > 0 && height > 0) {
                paintBitmap = Bitmap.createScaledBitmap(
                    paintBitmap,
                    width,
                    height,
                    false
                )
            }
            if (paintBitmap == null) {
                ErrorReporter.report(itemId, "create_finished_bitmap")
            }
            if (paintBitmap == null) {
                paintBitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
            }
            return paintBitmap
        } catch (e: Exception) {
            ErrorReporter.report(itemId, "create_finished_bitmap, e = $e}")
            return Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
        }
    }


}
