/*
 * Listens to a Glide load of a category thumbnail. When a bitmap arrives, it starts a background
 * Palette extraction whose result goes to a CategoryListColorListener bound to this holder. On
 * success or failure alike, it re-enables the item view.
 */
package app.gallery

import android.graphics.Bitmap
import android.os.AsyncTask
import androidx.palette.graphics.Palette
import app.palette.PaletteTask
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.applovin.exoplayer2.callbacks.s0_2
import com.calvofen.by.number.data.model.CategoryWorkResource

class CategoryListThumbListener(
    val owner: CategoryListAdapter,
    val holder: CategoryListAdapter.CategoryListViewHolder,
    val resource: CategoryWorkResource,
) : RequestListener<Bitmap> {
    override fun onResourceReady(
        bitmap: Bitmap?,
        model: Any?,
        target: Target<Bitmap>?,
        dataSource: DataSource?,
        isFirstResource: Boolean,
    ): Boolean {
        owner.run {
            // With no bitmap the colour step is skipped, but the item is still re-enabled below.
            if (bitmap != null) {
                val callback = CategoryListColorListener(resource, holder)
                val builder = Palette.Builder(bitmap)
                // The work runs on AsyncTask's shared thread pool, not the main thread.
                PaletteTask(builder, s0_2(callback, 2))
                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, bitmap)
            }
        }
        // This runs whether or not a bitmap arrived.
        holder.itemView.isEnabled = true
        // Returning false lets Glide go on to set the bitmap on its target as usual; true would
        // mean this listener had handled the display.
        return false
    }

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean): Boolean {
        // A thumbnail that cannot load still leaves the category tappable.
        holder.itemView.isEnabled = true
        return false
    }
}
