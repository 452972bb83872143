/*
 * Binds the last "more" entry of a strip. The holder puts a right-arrow icon after its label once,
 * at creation. Each bind then sets a click listener that passes the bound MoreItem to onMoreClick.
 */
package app.gallery

import android.view.LayoutInflater
import com.drakeet.multitype.ItemViewBinder
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.time.AppConfig as AppUtils
import oil.art.color.by.number.paint.free.game.pluzzle.R

class MoreItemDelegate(
    val onMoreClick: (MoreItem) -> Unit
) : ItemViewBinder<MoreItem, MoreItemDelegate.MoreViewHolder>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): MoreViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_list_item_more, parent, false)
        return MoreViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MoreViewHolder, item: MoreItem) {
        holder.run {
            // The listener is set again on every bind because a recycled holder may now carry a
            // different MoreItem.
            itemView.setOnClickListener {
                onMoreClick(item)
            }
        }
    }

    inner class MoreViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Looked up on first access; init reads it at once, so the lookup happens at creation.
         */
        val moreText = lazy {
            view.findViewById<TextView>(R.id.tv_theme_more)
        }

        init {
            val icon = view.context.resources.getDrawable(R.drawable.ic_more_right_arrow, view.context.theme)
            val iconSize = AppUtils.dpToPx(12)
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to a 12
            // dp square first; without bounds the icon would not show.
            icon.setBounds(0, 0, iconSize, iconSize)
            moreText.value.setCompoundDrawables(null, null, icon, null)
        }
    }
}
