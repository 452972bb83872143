/*
 * A sheet that the user cannot dismiss by cancelling shows the non-fixed feeds in a four-column
 * grid where items can be dragged to reorder them. setupViews creates the adapter over the feeds
 * list, and it also attaches a touch helper to the recycler. reloadFeeds refills that list in
 * index order. It uses the lateinit adapter, so setupViews must run first. saveFeeds passes the
 * list in its current order, including any drags, to the repository.
 */
package feed.edit

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import com.calvofen.by.number.data.model.Feed
import app.time.AppConfig
import app.binding.SheetContentBinding
import app.list.SpacingItemDecoration
import listener.SheetClickListener
import oil.art.color.by.number.paint.free.game.pluzzle.R
import repository.FeedRepository
import sheet.BaseSheet
import touch.FeedEditTouchCallback
import viewmodel.SheetViewModel

class FeedEditSheet : BaseSheet<SheetContentBinding, SheetViewModel>() {
    private val feeds = ArrayList<Feed>()
    private lateinit var adapter: FeedEditAdapter

    companion object {
        @JvmField
        val VIEW_TYPE = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.sheet_feed_category_edit
    }

    /**
     * Feeds are sorted before the fixed ones are removed, so the remaining feeds keep their
     * relative index order.
     */
    override fun reloadFeeds() {
        val allFeeds = FeedRepository.get().getFeeds().sortedWith(
            IndexComparator()
        )
        val editFeeds = allFeeds.filter {
            !it.fixed
        }
        // Clearing and refilling keeps the ArrayList instance that the adapter holds, so the
        // adapter sees the new contents without being replaced.
        feeds.clear()
        feeds.addAll(editFeeds)
        adapter.notifyDataSetChanged()
    }

    override fun setupViews() {
        // The close icon is the only exit wired here.
        setCancelable(false)
        binding.closeIcon.setOnClickListener(SheetClickListener(this, 1))
        binding.recycler.layoutManager = GridLayoutManager(context, 4)
        val touchCallback = FeedEditTouchCallback()
        val touchHelper = ItemTouchHelper(touchCallback)
        touchHelper.attachToRecyclerView(binding.recycler)
        adapter = FeedEditAdapter(feeds)
        binding.recycler.adapter = adapter
        val spacing = AppConfig.dpToPx(4f)
        binding.recycler.addItemDecoration(
            SpacingItemDecoration(spacing, spacing, spacing, spacing)
        )
    }

    fun saveFeeds() {
        FeedRepository.get().saveOrder(feeds)
    }

    class IndexComparator : Comparator<Feed?> {
        override fun compare(first: Feed?, second: Feed?): Int {
            // compareValues treats null as smaller than any value, so a null feed or a null index
            // sorts first.
            return compareValues(first?.index, second?.index)
        }
    }
}
