/*
 * Click handler whose action depends on kind; for kind 1 the target must be a FeedEditSheet, and
 * any other kind does nothing.
 */
package listener

import android.view.View
import feed.edit.FeedEditSheet

/**
 * kind 1: the feed-edit sheet's close icon keeps the new order and closes the sheet.
 */
class SheetClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (kind == 1) {
            val sheet = target as FeedEditSheet
            sheet.saveFeeds()
            sheet.dismiss()
        }
    }
}
