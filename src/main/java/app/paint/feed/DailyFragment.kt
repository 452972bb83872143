/*
 * Shows a daily feed of DailyItem groups in a vertical list that grows only by load-more paging,
 * never by pull-to-refresh. The init block registers a click delegate that logs the click and
 * hands the item to PaintItemClickHelper. observeData subscribes to the view model's dailyItems
 * and requests the first page through loadDailyRecords, whose cursor is the date of the last
 * loaded group. Paint record events on the main thread update the matching item in place and
 * refresh only its group's row.
 */
package app.paint.feed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.AbstractRefreshBinding
import app.gallery.DailyAdapterDelegate
import app.model.DailyItem
import analytics.EventLogger
import com.applovin.exoplayer2.callbacks.r_2
import com.applovin.exoplayer2.callbacks.s0_2
import com.calvofen.by.number.data.model.PaintWorkItem
import com.calvofen.by.number.event.PaintRecordChangeEvent
import helper.PaintItemClickHelper
import oil.art.color.by.number.paint.free.game.pluzzle.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.drakeet.multitype.MultiTypeAdapter
import base.BaseFragment
import viewmodel.DailyViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

class DailyFragment : BaseFragment<AbstractRefreshBinding, DailyViewModel>(), PaintLibraryFragment {

    /**
     * These are exposed through PaintLibraryFragment, so callbacks such as
     * LibraryBlockedClickAction can find positions with items.indexOf and refresh rows through
     * adapter.
     */
    override val items = ArrayList<DailyItem>()
    override val adapter = MultiTypeAdapter()
    override val categoryId = "daily"

    init {
        // requireContext is reached only when a row is clicked, when the fragment is attached;
        // calling it while the fragment is being constructed would throw.
        val clickAction = fun(item: PaintWorkItem) {
            StringBuilder().append("onPaintItemClick  -->  paintWorkItem = ").append(item)
            EventLogger.logEventWithParams(
                    "paint_resource_click", "from", "daily", "category_id", "daily"
            )
            PaintItemClickHelper.handleClick(requireContext(), item, DailyUnlockCallback(item, this))
        }

        adapter.register(DailyItem::class.java, DailyAdapterDelegate(clickAction))
    }

    override fun setupViews() {
        with(binding().refreshLayout) {
            setEnableRefresh(false)
            setEnableLoadMore(true)
            setEnableAutoLoadMore(true)
            setEnableLoadMoreWhenContentNotFull(true)
            setOnLoadMoreListener(s0_2(this@DailyFragment, 1))
        }

        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding().recyclerView.layoutManager = layoutManager
        // With no item animator, notifyItemChanged from record events redraws the row without a
        // change animation.
        binding().recyclerView.itemAnimator = null

        adapter.items = items
        binding().recyclerView.adapter = adapter
    }

    override fun observeData() {
        setHasOptionsMenu(true)
        viewModel().dailyItems.observe(this, r_2(this, 1))
        loadDailyRecords()
    }

    fun loadDailyRecords() {
        val currentTimeMillis = System.currentTimeMillis()
        val calendarInstance = Calendar.getInstance()
        calendarInstance.time = Date(currentTimeMillis)
        // Zeroing hour, minute, second and millisecond moves the calendar to local midnight today,
        // which is the base for endTime.
        calendarInstance[Calendar.HOUR_OF_DAY] = 0
        calendarInstance[Calendar.MINUTE] = 0
        calendarInstance[Calendar.SECOND] = 0
        calendarInstance[Calendar.MILLISECOND] = 0

        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
        // Last millisecond of the current day
        val endTime = calendarInstance.timeInMillis + TimeUnit.DAYS.toMillis(1) - 1
        simpleDateFormat.format(Date(currentTimeMillis))

        simpleDateFormat.format(Date(calendarInstance.timeInMillis))
        // Paging cursor: with an empty list the request starts at endTime, e.g. at 15:30, midnight
        // plus 86,400,000 ms minus 1 gives 23:59:59.999 today; after that it is the date of the
        // last group in items.
        val startTime = items.lastOrNull()?.date ?: endTime

        viewModel().getDailyItem(startTime)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handlePaintRecordChangeEvent(e: PaintRecordChangeEvent) {
        val paintWorkItem = e.record

        var item: DailyItem? = null
        // Inside the loop, group means one DailyItem. Only the first group holding the itemId is
        // updated, and other groups with the same id are left as they are.
        for (group in items) {
            val find = group.items.firstOrNull { it.itemId == paintWorkItem.itemId }
            if (find != null) {
                find.updateWithPaintRecord(paintWorkItem)
                item = group
                break
            }
        }

        // If no group holds the item, nothing is redrawn; otherwise only that group's row is
        // rebound.
        if (item != null) adapter.notifyItemChanged(items.indexOf(item))
    }

    override fun getLayoutResId(inflater: LayoutInflater, parent: ViewGroup?, b: Bundle?): Int {
        return R.layout.fragment_main_daily
    }
}
