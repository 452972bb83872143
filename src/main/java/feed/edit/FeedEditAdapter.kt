/*
 * Shows a list of Feed items as grid cells and reorders that same list when a cell is dragged. The
 * ArrayList passed in is the owner's own object, so moves made here change the owner's data
 * directly. Each cell shows either an icon or a title.
 */
package feed.edit

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.calvofen.by.number.data.model.Feed
import logging.Logger
import oil.art.color.by.number.paint.free.game.pluzzle.R
import touch.ItemTouchAdapter

class FeedEditAdapter(
    private val list: ArrayList<Feed>
) : RecyclerView.Adapter<FeedEditViewHolder>(), ItemTouchAdapter {
    /**
     * Removes the item first and then inserts it, so toPosition is an index into the shortened
     * list. For example, moving 0 to 2 in [A,B,C,D] gives [B,C,D] and then [B,C,A,D].
     * notifyItemMoved keeps the grid in step with the list.
     */
    override fun moveItem(fromPosition: Int, toPosition: Int) {
        val fromItem = list[fromPosition]
        list.removeAt(fromPosition)
        list.add(toPosition, fromItem)
        notifyItemMoved(fromPosition, toPosition)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: FeedEditViewHolder, position: Int) {
        val item = list[position]
        Logger.log(
            "FeedEditViewHolder", "bind, item = $item"
        )
        // A feed with an icon resource shows only the image. Otherwise it shows only its title.
        if (null != item.iconResId) {
            holder.titleView.visibility = View.GONE
            holder.iconView.visibility = View.VISIBLE
            Glide.with(holder.iconView).load(
                item.iconResId
            ).placeholder(
                R.drawable.pic_placeholder
            ).into(holder.iconView)
        } else {
            holder.titleView.visibility = View.VISIBLE
            holder.iconView.visibility = View.GONE
            holder.titleView.text = item.title
        }
        // All three views are enabled or disabled together from the fixed flag, so a fixed feed
        // draws as disabled.
        holder.itemView.isEnabled = !item.fixed
        holder.titleView.isEnabled = !item.fixed
        holder.iconView.isEnabled = !item.fixed
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedEditViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.layout_feed_edit_item, parent, false
        )
        return FeedEditViewHolder(view)
    }
}
