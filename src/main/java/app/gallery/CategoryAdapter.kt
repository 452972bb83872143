/*
 * Binds category resources into list rows. Each bind starts a Glide bitmap load of the thumbnail
 * into picView with CategoryThumbListener attached, fills in the title and picture count, and
 * wires the row click to the supplied callback. The row is disabled at the start of each bind, and
 * the listener turns it back on.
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
import com.calvofen.by.number.data.model.CategoryWorkResource
import oil.art.color.by.number.paint.free.game.pluzzle.R

class CategoryAdapter(
  private val onItemClick: (CategoryWorkResource) -> Unit
) : ItemBinder() {

  override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
    // Inflates with the parent's context instead of the given inflater, and does not attach the
    // view to parent.
    return CategoryViewHolder(
      LayoutInflater.from(parent.context).inflate(
        R.layout.layout_list_category, parent, false
      )
    )
  }

  override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, item: Any) {
    // Both casts throw ClassCastException for a holder or item of another type.
    val holder = viewHolder as CategoryViewHolder
    val resource = item as CategoryWorkResource
    // The item stays unclickable until CategoryThumbListener re-enables it, which happens once the
    // thumbnail arrives or fails to load.
    holder.itemView.isEnabled = false
    val request = Glide
      .with(holder.itemView)
      .asBitmap()
      .load(resource.thumbImg)
      .error(R.drawable.pic_loading_placeholder)
      .placeholder(R.drawable.pic_loading_placeholder)
    request.listener(CategoryThumbListener(this, holder, resource))
    request.into(holder.picView)
    holder.titleView.text = resource.title
    // resourceTotal is shown as its plain decimal string, e.g. 42 becomes "42".
    holder.picsNumView.text = resource.resourceTotal.toString()

    holder.itemView.setOnClickListener {
      onItemClick.invoke(resource)
    }
  }

  inner class CategoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val picView by lazy { view.findViewById<ImageView>(R.id.iv_item_pic) }
    val titleView by lazy { view.findViewById<TextView>(R.id.tv_item_title) }
    val picsNumView by lazy { view.findViewById<TextView>(R.id.tv_item_pics_num) }
    val gradientView by lazy { view.findViewById<View>(R.id.view_gradient) }
  }
}
