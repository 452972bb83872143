/*
 * Binds one day's group of paint works into a row with a date label and a nested two-column
 * staggered grid of those works. Each bind decides whether the group is today's, stamps that flag
 * on every work, sets the label, then refills the holder's list and refreshes the nested adapter.
 * The holder wires that adapter once in its init. Clicks in the grid reach onItemClick only when
 * the clicked entry is a PaintWorkItem.
 */
package app.gallery

import android.view.LayoutInflater
import com.drakeet.multitype.ItemViewBinder
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.model.DailyItem
import app.model.DateHelper
import app.time.AppConfig as AppUtils
import paintlist.PaintListAdapter as WorkGridAdapter
import paintlist.PaintListItem as WorkGridItem
import com.calvofen.by.number.data.model.PaintWorkItem
import java.text.SimpleDateFormat
import java.util.Date
import oil.art.color.by.number.paint.free.game.pluzzle.R

class DailyAdapterDelegate(
    val onItemClick: (PaintWorkItem) -> Unit,
) : ItemViewBinder<DailyItem, DailyAdapterDelegate.DailyViewHolder>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): DailyViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_daily_item, parent, false)
        return DailyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: DailyViewHolder, item: DailyItem) {
        holder.apply {
            holder.dateText.value.run {
                val now = System.currentTimeMillis()
                val date = Date(item.date)
                // The group date is formatted as a yyyy-MM-dd string in the app locale and passed
                // with the current time and the formatter to DateHelper.isSameDay.
                val isToday =
                    SimpleDateFormat("yyyy-MM-dd", AppUtils.getLocale()).run {
                        DateHelper.isSameDay(
                            now,
                            this,
                            this.format(date)
                        )
                    }
                // Only today's group paints as today's picture (its finish is logged once).
                item.items.forEach { it.isTodayPaint = isToday }
                if (isToday) {
                    setText(R.string.daily_today)
                } else {
                    // Other days show month and day only, formatted with the default locale: a
                    // date on 5 March gives "03-05".
                    val str = SimpleDateFormat("MM-dd", ).run {
                        format(
                            Date(item.date)
                        )
                    }
                    text = str
                }
            }

            // items is the same list the nested adapter was built with, so it is cleared and
            // refilled in place rather than replaced.
            items.clear()
            items.addAll(item.items.map {
                // An oriLayout of 1 becomes grid type 2; any other value, 0 included, becomes type
                // 1.
                when (it.oriLayout) {
                    1 -> WorkGridItem(2, it)
                    else -> WorkGridItem(1, it)
                }
            })
            // A full refresh is used because a recycled holder may now show an entirely different
            // day.
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Inner so the nested click listener can reach onItemClick of the enclosing delegate.
     */
    inner class DailyViewHolder(view: View): RecyclerView.ViewHolder(view) {
        val dateText = lazy { view.findViewById<TextView>(R.id.tv_daily_date) }
        private val recyclerView = lazy { view.findViewById<RecyclerView>(R.id.daily_recyclerview) }
        val items = ArrayList<WorkGridItem>()
        val adapter = WorkGridAdapter(items)

        init {
            recyclerView.run {
                value.run {
                    layoutManager =
                        StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                    // With no item animator, the full refresh on each bind redraws without change
                    // animations.
                    itemAnimator = null
                    adapter = this@DailyViewHolder.adapter.apply {
                        clickListener = { item ->
                            (item.item as? PaintWorkItem)?.let(onItemClick)
                        }
                    }
                }
            }
        }
    }
}
