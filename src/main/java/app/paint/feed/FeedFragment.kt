/*
 * Shows one feed's pictures in a two-column staggered grid with pull to refresh and load more. The
 * feed comes from the arguments, so instances must come from newInstance. A refresh result
 * replaces the list, while a load-more result appends to it. EventBus events keep the grid
 * current: a VIP change redraws every cell, and a changed paint record updates only the matching
 * picture.
 */
package app.paint.feed

import analytics.EventLogger
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.binding.AbstractRefreshBinding
import base.BaseFragment
import billing.BillVipStateChangeEvent
import com.calvofen.by.number.event.PaintRecordChangeEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.calvofen.by.number.data.model.Feed
import com.calvofen.by.number.data.model.PaintWorkItem
import helper.PaintItemClickHelper
import oil.art.color.by.number.paint.free.game.pluzzle.R
import paintlist.PaintListAdapter
import paintlist.PaintListItem
import prefs.StringPreference
import viewmodel.FeedViewModel

/**
 * One library feed page: the feed's pictures in a two-column grid, pull to refresh and load more
 * (ProgressCursorCallback, CategoryRefreshListener). The feed comes in the "extra_feed" argument.
 */
class FeedFragment : BaseFragment<AbstractRefreshBinding, FeedViewModel>(), PaintLibraryFragment {
    lateinit var category: Feed
    override val items = ArrayList<PaintListItem>()
    override val adapter = PaintListAdapter(items)
    override val categoryId: String
        get() = category.feedId

    @JvmField
    var loaded = false

    @JvmField
    val lastRefreshTime: Lazy<StringPreference<Long>> = lazy {
        StringPreference("key_feed_refresh_time_${category.feedId}", 0L)
    }

    fun getFeedViewModel(): FeedViewModel = viewModel()

    override fun getLayoutResId(inflater: LayoutInflater, parent: ViewGroup?, b: Bundle?): Int {
        return R.layout.fragment_paint_library
    }

    override fun readArguments() {
        // Without the argument, the cast of null to the non-null Feed throws.
        category = arguments?.getSerializable("extra_feed") as Feed
    }

    override fun setupViews() {
        binding().recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding().recyclerView.itemAnimator = null
        adapter.setOnItemClickListener { listItem ->
            val work = listItem.item as? PaintWorkItem ?: return@setOnItemClickListener
            EventLogger.logEventWithParams("paint_resource_click", "from", "library", "category_id", category.feedId)
            PaintItemClickHelper.handleClick(requireContext(), work, LibraryBlockedClickAction(work, this, listItem))
        }
        binding().recyclerView.adapter = adapter
        binding().refreshLayout.setOnRefreshListener(ProgressCursorCallback(this, 0))
        binding().refreshLayout.setOnLoadMoreListener(CategoryRefreshListener(this))
    }

    override fun observeData() {
        // A refresh clears the list first, so it then holds only the new results.
        getFeedViewModel().getFeedLiveData(category.feedId).observe(this) { (loadMore, works) ->
            if (loadMore) {
                binding().refreshLayout.finishLoadMore()
            } else {
                binding().refreshLayout.finishRefresh()
                items.clear()
            }
            // The first PaintListItem argument is 2 when oriLayout is 1 and 1 otherwise. A null
            // works list still finishes the refresh and redraws.
            works?.forEach { items.add(PaintListItem(if (it.oriLayout == 1) 2 else 1, it)) }
            adapter.notifyDataSetChanged()
        }
        // The first load starts only once the observer is attached.
        getFeedViewModel().loadFeed(category.feedId, false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleBillVipStateChangeEvent(event: BillVipStateChangeEvent) {
        adapter.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handlePaintRecordChangeEvent(event: PaintRecordChangeEvent) {
        // Matched by itemId; a record for a picture outside this feed is ignored.
        val index = items.indexOfFirst { (it.item as? PaintWorkItem)?.itemId == event.record.itemId }
        if (index >= 0) {
            (items[index].item as PaintWorkItem).updateWithPaintRecord(event.record)
            adapter.notifyItemChanged(index)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(feed: Feed): FeedFragment {
            return FeedFragment().apply {
                arguments = Bundle().apply { putSerializable("extra_feed", feed) }
            }
        }
    }
}
