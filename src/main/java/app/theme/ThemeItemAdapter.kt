/*
 * Binds each theme item to the shared paint-list cell and sends every tap to one callback. Items
 * whose data is a PaintWorkItem get their thumbnail loaded by Glide, with a placeholder shown
 * while it loads.
 */
package app.theme

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.gallery.WorkItemViewHolder
import com.bumptech.glide.Glide
import com.calvofen.by.number.data.model.PaintWorkItem
import oil.art.color.by.number.paint.free.game.pluzzle.R

/**
 * Horizontal strip of a wallpaper row; taps go to the click callback while enabled.
 */
class ThemeItemAdapter(private val items: List<ThemeItem>) : RecyclerView.Adapter<WorkItemViewHolder>() {
    /**
     * Read only at bind time, so a change shows on cells only after they are bound again, for
     * example after a notify call.
     */
    var enabled = true
    private var onItemClick: ((ThemeItem) -> Unit)? = null

    fun setOnItemClick(callback: (ThemeItem) -> Unit) {
        onItemClick = callback
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorkItemViewHolder {
        return WorkItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_paint_list_item, parent, false))
    }

    override fun onBindViewHolder(holder: WorkItemViewHolder, position: Int) {
        val item = items[position]
        (item.data as? PaintWorkItem)?.let {
            Glide.with(holder.itemView).load(it.thumbImg).placeholder(R.drawable.pic_loading_placeholder).into(holder.getThumbnail())
        }
        holder.itemView.isEnabled = enabled
        // The listener captures the item and looks up the callback when tapped, so a callback set
        // after binding still receives the tap.
        holder.itemView.setOnClickListener { onItemClick?.invoke(item) }
    }
}
