/*
 * Looks up the title text view and image view of one feed grid cell once, when the holder is
 * created.
 */
package feed.edit

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import oil.art.color.by.number.paint.free.game.pluzzle.R

class FeedEditViewHolder(view : View) : RecyclerView.ViewHolder(view) {
    val titleView = view.findViewById<TextView>(R.id.tv_content)
    val iconView = view.findViewById<ImageView>(R.id.iv_image_content)
}
