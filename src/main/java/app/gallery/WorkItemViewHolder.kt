/*
 * Holds one paint work cell and finds each child view lazily, on first access, then reuses it.
 * Thumbnail and progress tag stay private behind getters, while the other tags are exposed as the
 * lazy holders themselves, so callers read their value.
 */
package app.gallery

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calvofen.by.number.data.model.PaintWorkItem
import oil.art.color.by.number.paint.free.game.pluzzle.R

class WorkItemViewHolder(
    view: View,
    val onItemClick: ((PaintWorkItem) -> Unit)? = null,
) : RecyclerView.ViewHolder(view) {
    private val thumbnail = lazy {
        itemView.findViewById<ImageView>(R.id.iv_item_thumbnail)
    }

    val newTag = lazy {
        itemView.findViewById<ImageView>(R.id.iv_item_new_tag)
    }

    val finishedTag = lazy {
        itemView.findViewById<ImageView>(R.id.iv_item_finished_tag)
    }

    private val progressTag = lazy {
        itemView.findViewById<TextView>(R.id.tv_item_progress_tag)
    }
    val bottomAdTag = lazy {
        itemView.findViewById<ImageView>(R.id.iv_item_bottom_ad_tag)
    }

    val salePrice = lazy {
        itemView.findViewById<View>(R.id.layout_sale_price)
    }

    val gemPrice = lazy {
        itemView.findViewById<TextView>(R.id.tv_gem_price)
    }

    /**
     * The first call performs the view lookup, and later calls return the same view.
     */
    fun getThumbnail(): ImageView {
        return thumbnail.value
    }

    fun getProgressTag(): TextView {
        return progressTag.value
    }
}
