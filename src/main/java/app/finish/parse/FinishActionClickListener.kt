/*
 * Only kind 0 does anything. The click is logged before the save starts, and a ShareResultHandler
 * for the activity is passed to saveDocument.
 */
package app.finish.parse

import android.view.View
import com.calvofen.by.number.ui.core.finish.PaintFinishActivity
import com.calvofen.by.number.ui.core.finish.ShareResultHandler

/** Kind 0: the share button saves the picture, then shares it. */
class FinishActionClickListener(private val activity: PaintFinishActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 0) {
            activity.trackEvent("paint_document_share_click", "source", "paint_finish")
            activity.saveDocument(ShareResultHandler(activity))
        }
    }
}
