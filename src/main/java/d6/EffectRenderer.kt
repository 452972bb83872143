/*
 * Decodes the sprite drawables once, at construction.
 */
package d6

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

/** The sprites (drawables) and colours of type 1 particles. */
class EffectRenderer(context: Context, val count: Int, drawables: IntArray, val colors: IntArray) {
    /**
     * Ids that fail to decode are dropped, so bitmaps may be shorter than drawables.
     */
    val bitmaps: List<Bitmap> = drawables.toList().mapNotNull { BitmapFactory.decodeResource(context.resources, it) }
}
