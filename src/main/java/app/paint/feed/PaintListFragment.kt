/*
 * Lists one category of the user's locally stored paintings in a two-column staggered grid: in
 * progress, finished, bought with gems or collected. readArguments sets feed from the fragment
 * arguments before setupViews and observeData use it. observeData feeds the view model's paints
 * LiveData into updateData, which filters by feed.kind, refills items and switches between the
 * grid and the empty view. Clicks go through PaintItemClickHelper and then open the work, unlock
 * it before opening, or log a block. Bus events on the main thread reload the local data or rebind
 * the rows.
 */
package app.paint.feed

import logging.LogBuilder
import analytics.EventLogger
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.ads2.SuccessCallbackAdapter
import app.binding.FragmentPaintListBinding
import app.paint.core.PaintService
import com.calvofen.by.number.data.model.PaintWorkItem
import com.calvofen.by.number.event.PaintCollectedChangeEvent
import com.calvofen.by.number.event.PaintRecordChangeEvent
import com.calvofen.by.number.ui.core.finish.PaintFinishActivity
import helper.PaintItemClickHelper
import oil.art.color.by.number.paint.free.game.pluzzle.R
import org.greenrobot.eventbus.ThreadMode
import base.BaseFragment
import viewmodel.PaintListViewModel
import billing.BillVipStateChangeEvent
import org.greenrobot.eventbus.Subscribe
import app.ui.paint.PaintResourceLauncher
import app.option.None as NoAdOption
import app.option.Some as AdOption
import paintlist.PaintListAdapter
import paintlist.PaintListItem

class PaintListFragment : BaseFragment<FragmentPaintListBinding, PaintListViewModel>() {
    private val items = ArrayList<PaintListItem>()
    /**
     * items is passed to the adapter's constructor and is a val, so updateData changes its content
     * with clear and addAll rather than replacing the list.
     */
    private val adapter = PaintListAdapter(items)
    /**
     * Set only by readArguments; reading it before then, or after a missing argument left it
     * unset, throws UninitializedPropertyAccessException.
     */
    lateinit var feed: WorkCategory

    override fun getLayoutResId(inflater: LayoutInflater, parent: ViewGroup?, b: Bundle?): Int {
        return R.layout.fragment_paint_list
    }

    override fun readArguments() {
        val bundle = arguments
        val category = bundle?.getSerializable("extra_feed") as WorkCategory?
        category.toString()
        // Without a WorkCategory argument the host activity is finished and feed stays unset.
        if (category == null) {
            activity?.finish()
            return
        }
        feed = category
    }

    override fun setupViews() {
        val manager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding().recyclerView.layoutManager = manager
        binding().recyclerView.itemAnimator = null
        val listener = fun(item: PaintListItem) {
            EventLogger.logEventWithParams("paint_library_item_click", "category_id", feed.kind)
            StringBuilder().append("onPaintItemClick  -->  listItem = ").append(item)

            // Entries that are not paintings stop here, after the library item click is logged but
            // before the resource click event.
            val workItem = item.item as? PaintWorkItem ?: return
            EventLogger.logEventWithParams(
                    "paint_resource_click", "from", "library", "category_id", feed.kind
            )
            val context = requireContext()

            // A true second argument opens the work; false only logs how the item was blocked.
            PaintItemClickHelper.handleClick(context, workItem) { blockWay, isGemTried ->
                if (isGemTried) {
                    if (workItem.isFinished) {
                        PaintFinishActivity.start(requireContext(), workItem, false)
                    } else {
                        val paintWorkItem = item.item
                        if (paintWorkItem is PaintWorkItem) {
                            if (blockWay == 0) {
                                PaintResourceLauncher.launch(requireContext(), paintWorkItem, "my_art", false)
                            } else {
                                PaintService.unlockResourceItem(paintWorkItem) label@ {
                                    // The unlock result may come back after the fragment has
                                    // detached; a null result or a missing context skips the
                                    // refresh and the launch, so requireContext cannot throw.
                                    if (it == null || this@PaintListFragment.context == null) return@label
                                    LogBuilder.start("unlockResource, paintWorkItem = ").append(paintWorkItem)
                                    val index = items.indexOf(item)
                                    StringBuilder("unlockResource, index = ").append(index).append(", paintWorkItem = ").append(paintWorkItem)
                                    adapter.notifyItemChanged(index)
                                    // Both the direct and the unlocked launch report "my_art"; the
                                    // last flag is true only when blockWay is 1.
                                    PaintResourceLauncher.launch(requireContext(), paintWorkItem, "my_art", if (blockWay == 1) true else false)
                                }
                            }
                        }
                    }
                } else {
                    val blockWayOption = if (blockWay == 1) AdOption("ad") else NoAdOption
                    val way = if (blockWayOption is AdOption) {
                        blockWayOption.value
                    } else {
                        "gem"
                    }
                    EventLogger.logEventWithParams(
                            "paint_resource_click_block", "from", "library", "blocked_way", way, "category_id", feed.kind
                    )
                }
            }
        }
        adapter.setOnItemClickListener(listener)
        binding().recyclerView.adapter = adapter
        val id: Int
        val kind = feed.kind
        // Any kind other than finished, purchased or collect, including in progress, gets the
        // in-progress empty text.
        if (kind == WorkCategory.FINISHED.kind) id = R.string.paint_no_picture_finished
        else if (kind == WorkCategory.PURCHASED.kind) id = R.string.paint_no_picture_purchased
        else if (kind == WorkCategory.COLLECT.kind) id = R.string.paint_no_picture_collect
        else id = R.string.paint_no_picture_in_progress
        binding().emptyText.setText(id)
        binding().emptyView.setOnClickListener(NavigationClickListener(this, 0))
    }

    override fun observeData() {
        setHasOptionsMenu(true)
        val paintLiveData = viewModel().paints
        paintLiveData.observe(
                this, SuccessCallbackAdapter(fun(items: List<PaintWorkItem>?): Unit {
            updateData(items)
            return
        })
        )
        paintLiveData.value?.isEmpty()
        val data = paintLiveData.value
        // A null or empty cached value starts a local load whose result reaches updateData through
        // the observer; a non-empty value is rendered at once.
        if (data.isNullOrEmpty()) {
            viewModel().loadLocalPaintData()
        } else {
            updateData(paintLiveData.value)
        }
    }

    private fun updateData(newData: List<PaintWorkItem>?) {
        LogBuilder.start("updateData, newData size = ").append(newData?.size)
        // A null or empty result only swaps in the empty view and returns, leaving items and the
        // adapter as they were.
        if (newData.isNullOrEmpty()) {
            binding().emptyView.visibility = View.VISIBLE
            binding().recyclerView.visibility = View.GONE
            return
        }
        val kind = feed.kind
        // In progress means started but not done: a work at finishPercent 0 is left out, as is any
        // finished one. An unknown kind gives an empty list and so the empty view.
        val list: List<PaintWorkItem> = if (kind == WorkCategory.IN_PROGRESS.kind) {
            newData.filter { !it.isFinished && it.finishPercent > 0 }
        } else if (kind == WorkCategory.FINISHED.kind) {
            newData.filter { it.isFinished }
        } else if (kind == WorkCategory.PURCHASED.kind) {
            newData.filter { it.isUnLockedWithGem }
        } else if (kind == WorkCategory.COLLECT.kind) {
            newData.filter { it.isCollect }
        } else emptyList()
        items.clear()
        val arrayList = ArrayList<PaintListItem>(list.size)
        for (item in list) {
            arrayList.add(PaintListItem(if (item.oriLayout == 1) 2 else 1, item))
        }
        items.addAll(arrayList)
        adapter.notifyDataSetChanged()
        if (list.isEmpty()) {
            binding().emptyView.visibility = View.VISIBLE
            binding().recyclerView.visibility = View.GONE
        } else {
            // invisible, not gone: it keeps its laid-out size, so showing it needs no new layout pass
            // (it may be shown while the pager lays the page out)
            binding().emptyView.visibility = View.INVISIBLE
            binding().recyclerView.visibility = View.VISIBLE
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun  handlePaintCollectedChangeEvent(event: PaintCollectedChangeEvent) {
        val kind = feed.kind
        // Collection changes matter only to the COLLECT tab; other tabs keep their list.
        if (TextUtils.equals(kind, WorkCategory.COLLECT.kind)) viewModel().loadLocalPaintData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleBillVipStateChangeEvent(event: BillVipStateChangeEvent) {
        // Only rebinds the rows from the current list; nothing is reloaded.
        adapter.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handlePaintRecordChangeEvent(event: PaintRecordChangeEvent) {
        // Every tab reloads, because a changed record can move a work between the in-progress and
        // finished filters.
        viewModel().loadLocalPaintData()
    }
}
