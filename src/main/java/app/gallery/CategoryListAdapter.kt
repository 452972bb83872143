/*
 * Follows the same binding flow as CategoryAdapter, but the layout depends on fixed and the click
 * callback is optional. Each bind disables the row, loads the thumbnail bitmap through Glide into
 * picView with CategoryListThumbListener watching the load, and sets the title and count text.
 */
package app.gallery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binder.ItemBinder
import com.bumptech.glide.Glide
import app.option.None as Absent
import app.option.Some as Present
import com.calvofen.by.number.data.model.CategoryWorkResource
import oil.art.color.by.number.paint.free.game.pluzzle.R

open class CategoryListAdapter(
  val fixed: Boolean = false,
  private val onItemClick: ((CategoryWorkResource) -> Unit)? = null
) : ItemBinder() {
  override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
    // With fixed = true, the fixed-item layout is wrapped in Present and inflated. With fixed =
    // false the value is Absent, which falls back to the regular item layout.
    return CategoryListViewHolder(
      LayoutInflater.from(parent.context).inflate(
        when (val layout = if (fixed) Present(R.layout.layout_list_category_item_fixed) else Absent) {
          is Absent -> R.layout.layout_list_category_item
          is Present -> layout.value
        }, parent, false
      )
    )
  }

  override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, item: Any) {
    val holder = viewHolder as CategoryListViewHolder
    val resource = item as CategoryWorkResource
    // The item stays disabled until CategoryListThumbListener enables it.
    holder.itemView.isEnabled = false
    // The same drawable covers both the loading and error states, so a failed load still shows it.
    val request = Glide
      .with(holder.itemView)
      .asBitmap()
      .load(resource.thumbImg)
      .error(R.drawable.pic_loading_placeholder)
      .placeholder(R.drawable.pic_loading_placeholder)
    request.listener(CategoryListThumbListener(this, holder, resource))
    request.into(holder.picView)
    holder.titleView.text = resource.title
    holder.picsNumView.text = resource.resourceTotal.toString()

    holder.itemView.setOnClickListener {
      // With no callback given, the click listener is still set but does nothing.
      onItemClick?.invoke(resource)
    }
  }

  inner class CategoryListViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val picView by lazy { view.findViewById<ImageView>(R.id.iv_item_pic) }
    val titleView by lazy { view.findViewById<TextView>(R.id.tv_item_title) }
    val picsNumView by lazy { view.findViewById<TextView>(R.id.tv_item_pics_num) }
    val gradientView by lazy { view.findViewById<View>(R.id.view_gradient) }
  }


}
