/*
 * Base holder for banner pages. Each subclass fills its views in bind from a BannerItem.
 */
package app.banner

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(data: BannerItem)
}
