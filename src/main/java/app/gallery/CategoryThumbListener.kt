/*
 * Reacts to the end of a category thumbnail load. On failure or success it re-enables the row that
 * CategoryAdapter disabled. On success it also starts a Palette task with a lambda that, when
 * called, stores the color on the resource and sets the row's gradient overlay.
 */
package app.gallery

import android.graphics.Bitmap
import android.graphics.drawable.GradientDrawable
import android.os.AsyncTask
import androidx.palette.graphics.Palette
import app.palette.PaletteTask
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.applovin.exoplayer2.callbacks.s0_2
import com.calvofen.by.number.data.model.CategoryWorkResource

class CategoryThumbListener(private val adapter: CategoryAdapter,
                            private val holder: CategoryAdapter.CategoryViewHolder,
                            private val resource: CategoryWorkResource
                            ) : RequestListener<Bitmap> {
  override fun onLoadFailed(
    e: GlideException?,
    model: Any?,
    target: Target<Bitmap>?,
    isFirstResource: Boolean
  ): Boolean {
    // A thumbnail that cannot load still leaves the category tappable.
    holder.itemView.isEnabled = true
    // Returning false lets Glide apply the error drawable itself.
    return false
  }

  override fun onResourceReady(
    bitmap: Bitmap?,
    model: Any?,
    target: Target<Bitmap>?,
    dataSource: DataSource?,
    isFirstResource: Boolean
  ): Boolean {
    if (bitmap != null) {
      // Only the first argument is used. For color 0xFF336699 the gradient runs from 0x00336699 to
      // 0xFF336699, because the alpha term is always 0.
      val listener: (Int, Int) -> Unit = { color, _ ->
        resource.mainThumbColor = color
        // Gradient from the fully transparent main color to the opaque one
        val gradientDrawable = GradientDrawable(
          GradientDrawable.Orientation.TOP_BOTTOM,
          arrayOf(
            color and 0xffffff or
                (((0 * 255f).toInt()).coerceIn(0, 255) shl 24), color
          ).toIntArray()
        )

        // Set the gradient as the background of the gradient view
        holder.gradientView.background = gradientDrawable
      }
      val builder = Palette.Builder(bitmap)
      PaletteTask(builder, s0_2(listener, 2))
        .let {
          // Runs on AsyncTask's shared thread pool.
          it.executeOnExecutor(
            AsyncTask.THREAD_POOL_EXECUTOR,
            bitmap
          )
        }
    }
    holder.itemView.isEnabled = true
    // Returning false keeps Glide's own handling, so the bitmap is still set into picView.
    return false
  }
}
