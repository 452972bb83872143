/*
 * Acts on the outcome of a click on a blocked library item. On success it opens the finish screen
 * for a finished work, or launches the painting directly when blockWay is 0, or else unlocks it
 * through PaintService first, then refreshes its row and launches it. On failure it only logs a
 * block event. It reads items, adapter, categoryId and the context from the PaintLibraryFragment
 * it was given.
 */
package app.paint.feed

import analytics.EventLogger
import app.paint.core.PaintService
import app.ui.paint.PaintResourceLauncher
import com.calvofen.by.number.data.model.PaintWorkItem
import com.calvofen.by.number.ui.core.finish.PaintFinishActivity
import app.option.None as NoAdOption
import app.option.Some as AdOption
import paintlist.PaintListItem
import logging.LogBuilder

/**
 * Callback taking (blockWay, success). blockWay picks the unlock way: 0 opens directly, 1 means
 * ad, any other value means gem. A false success only logs the block.
 */
class LibraryBlockedClickAction(private val paintWorkItem: Any, private val fragment: PaintLibraryFragment, private val listItem: PaintListItem) :
    Function2<Int, Boolean, Unit> {
    override fun invoke(blockWay: Int, success: Boolean) {
        if (success) {
            // paintWorkItem must be a PaintWorkItem or this cast throws ClassCastException; its
            // isFinished decides the branch, while launching uses listItem.item.
            if ((paintWorkItem as PaintWorkItem).isFinished) {
                PaintFinishActivity.start(fragment.requireContext(), paintWorkItem, false)
            } else {
                val workItem = listItem.item
                // When listItem holds something other than a PaintWorkItem, a successful click
                // that is not finished does nothing.
                if (workItem is PaintWorkItem) {
                    if (blockWay == 0) {
                        PaintResourceLauncher.launch(fragment.requireContext(), workItem, "library", false)
                    } else {
                        // blockWay == 1 reports "library_ad" as the method, and any other nonzero
                        // blockWay reports "library_gem".
                        val option = if (blockWay == 1) AdOption("library_ad") else NoAdOption
                        val method = if (option is AdOption) option.value else "library_gem"
                        PaintService.unlockResourceItem(workItem) {
                            // The callback may arrive after the fragment has detached; the context
                            // check keeps requireContext from throwing, and a null result skips
                            // both the refresh and the launch.
                            if (it != null && fragment.getContext() != null) {
                                LogBuilder.start("unlockResource, paintWorkItem = ").append(workItem)
                                val index = fragment.items.indexOf(listItem)
                                StringBuilder("unlockResource, index = ").append(index).append(", paintWorkItem = ").append(workItem)
                                fragment.adapter.notifyItemChanged(index)
                                // The final flag is true only for the ad way, so a gem unlock
                                // launches with false.
                                PaintResourceLauncher.launch(fragment.requireContext(), workItem, method, blockWay == 1)
                            }
                        }
                    }
                }
            }
        } else {
            // The blocked branch maps blockWay the same way: 1 logs "ad", anything else logs "gem".
            val blockWayOption = if (blockWay == 1) {
                AdOption("ad")
            } else {
                NoAdOption
            }
            val way = if (blockWayOption is AdOption) {
                blockWayOption.value
            } else {
                "gem"
            }
            EventLogger.logEventWithParams(
                "paint_resource_click_block",
                "from",
                "library",
                "blocked_way",
                way,
                "category_id",
                fragment.categoryId
            )
        }
    }
}
