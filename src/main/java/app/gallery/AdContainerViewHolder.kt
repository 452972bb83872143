/*
 * Holds a recycled row view and finds its ad container once, when the holder is created.
 */
package app.gallery

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import oil.art.color.by.number.paint.free.game.pluzzle.R

class AdContainerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val adContainer: ViewGroup = view.findViewById(R.id.layout_ad_container)
}
