/*
 * Binds PaintListItem rows to WorkItemViewHolder cells. Every row gets the click handler, but only
 * rows holding a PaintWorkItem get the picture, its marks and its lock. A local thumbnail file
 * wins over the remote thumbnail image, which Glide loads with placeholder and error images.
 */
package paintlist

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.gallery.WorkItemViewHolder
import files.PaintFileManager
import com.bumptech.glide.Glide
import com.calvofen.by.number.data.model.PaintWorkItem
import oil.art.color.by.number.paint.free.game.pluzzle.R

/**
 * Two-column picture grid: thumbnail with its lock (ad or gem price), progress, new and finished
 * marks. A tap gives the row to clickListener.
 */
class PaintListAdapter(private val items: List<PaintListItem>) : RecyclerView.Adapter<WorkItemViewHolder>() {

    var clickListener: ((PaintListItem) -> Unit)? = null

    fun setOnItemClickListener(listener: (PaintListItem) -> Unit) {
        clickListener = listener
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].type

    /**
     * Every view type inflates the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorkItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_paint_list_item, parent, false)
        return WorkItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: WorkItemViewHolder, position: Int) {
        val listItem = items[position]
        // Set at every bind, so a recycled cell reports the row it now shows.
        holder.itemView.setOnClickListener { clickListener?.invoke(listItem) }
        val work = listItem.item as? PaintWorkItem ?: return
        val thumbnail = PaintFileManager.getThumbnailFile(work.itemId)
        if (thumbnail.exists()) {
            // ImageView skips a URI equal to the one it already holds, so clearing it first makes
            // the view read the file again after the thumbnail changes.
            holder.getThumbnail().setImageURI(null)
            holder.getThumbnail().setImageURI(Uri.fromFile(thumbnail))
        } else {
            Glide.with(holder.itemView).load(work.thumbImg).placeholder(R.drawable.pic_loading_placeholder)
                .error(R.drawable.pic_loading_error).into(holder.getThumbnail())
        }
        holder.newTag.value.visibility = if (work.isNew()) View.VISIBLE else View.GONE
        holder.finishedTag.value.visibility = if (work.isFinished) View.VISIBLE else View.GONE
        // The progress mark shows only for a started, unfinished picture; its text is set even
        // while it is hidden.
        val inProgress = !work.isFinished && work.finishPercent > 0
        holder.getProgressTag().visibility = if (inProgress) View.VISIBLE else View.GONE
        holder.getProgressTag().text = "${work.finishPercentValue}%"
        // The ad and gem marks follow the two lock flags independently.
        holder.bottomAdTag.value.visibility = if (work.isLockedWithAd) View.VISIBLE else View.GONE
        holder.salePrice.value.visibility = if (work.isLockedWithGem) View.VISIBLE else View.GONE
        holder.gemPrice.value.text = work.unitPrice.toString()
    }
}
