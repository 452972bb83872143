/*
 * Binds Wallpaper rows. Each row shows the category title and a horizontal strip of pictures fed
 * by a ThemeItemAdapter that the view holder owns. Tapping the row opens CategoryActivity for the
 * row's category. Tapping a strip item either opens that category or passes the item's
 * PaintWorkItem to onItemClick.
 */
package app.gallery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binder.ItemBinder
import app.theme.ThemeItem
import app.theme.ThemeItemAdapter
import com.calvofen.by.number.data.model.CategoryWorkResource
import com.calvofen.by.number.data.model.PaintWorkItem
import com.calvofen.by.number.ui.content.CategoryActivity
import oil.art.color.by.number.paint.free.game.pluzzle.R

class ThemeAdapter(
  private val onItemClick: ((PaintWorkItem) -> Unit)?
) : ItemBinder() {

  override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
    return ThemeViewHolder(
      LayoutInflater.from(parent.context).inflate(
        R.layout.layout_theme, parent, false
      )
    )
  }

  override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, item: Any) {
    val holder = viewHolder as ThemeViewHolder
    val theme = item as Wallpaper
    holder.adapter.setOnItemClick {
      // Items added in this bind carry type 1, so they take the else branch. A payload that is not
      // a PaintWorkItem, or a null callback, makes the tap do nothing.
      if (it.type == 0) {
        // Item type 0 opens the category page
        CategoryActivity.start(holder.itemView.context, category = theme.category as CategoryWorkResource)
      } else {
        (it.data as? PaintWorkItem)?.let { paintItem -> onItemClick?.invoke(paintItem) }
      }
    }
    holder.itemView.setOnClickListener {
      // A null or other-typed category makes this cast throw.
      CategoryActivity.start(it.context, category = theme.category as CategoryWorkResource)
    }
    // The !! throws on a null category, and the title is whatever its toString returns.
    holder.titleView.text = theme.category!!.toString()
    // The strip shows the row's pictures, refilled on every bind.
    holder.items.clear()
    (theme.resource as? List<*>)?.forEach { holder.items.add(ThemeItem(1, it)) }
    // A resource that is not a List leaves the strip empty after the clear above.
    holder.adapter.notifyDataSetChanged()
  }

  inner class ThemeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val titleView by lazy { view.findViewById<TextView>(R.id.tv_theme_title) }
    private val recyclerView by lazy { view.findViewById<RecyclerView>(R.id.recyclerView) }
    val items = ArrayList<ThemeItem>()
    /**
     * The items list starts empty until a bind fills it, and the inner adapter is created with
     * enabled set to false.
     */
    val adapter = ThemeItemAdapter(items).also {
      it.enabled = false
    }

    init {
      recyclerView.layoutManager = LinearLayoutManager(
        view.context, RecyclerView.HORIZONTAL,
        false
      )
      recyclerView.itemAnimator = null
      recyclerView.adapter = adapter
    }
  }
}
