/*
 * Loads what the finish screen needs to replay a finished painting. The inner lambda first queries
 * the local paint record for the activity's item. Only if that succeeds does it load the resource
 * at the work item's version and stamp it with the work item's type and source. The outer invoke
 * runs this through asyncResult. On success it stores the resource as the activity's document and
 * starts a replay of the finished paths; otherwise it finishes the activity with false.
 */
package app.finish.parse

import com.calvofen.by.number.data.model.PaintRecord
import com.calvofen.by.number.ui.core.finish.PaintFinishActivity
import com.calvofen.by.number.ui.core.svgcustom.SVGReplayView
import loader.ResourceLoader
import app.network.Result
import app.network.asyncResult as async
import app.paint.core.PaintService
import app.svg.core.PaintResource

class ParseDataLambda(private val activity: PaintFinishActivity) {

    private class ParseResultLambda(
        private val activity: PaintFinishActivity,
    ) {
        suspend operator fun invoke(): Pair<PaintResource, PaintRecord>? {
            val queryResult = PaintService.queryLocalRecord(activity.itemId)
            if (queryResult is Result.Success) {
                // When the resource cannot be loaded, the result is null even though the record
                // query succeeded.
                val paintResource = ResourceLoader.loadResource(
                    resId = activity.itemId,
                    version = activity.paintWorkItem.resVersion
                ) ?: return null
                // The loaded resource data takes the work item's type and source, replacing
                // whatever it was loaded with.
                paintResource.info.resourceData.resType = activity.paintWorkItem.resType
                paintResource.info.resourceData.dataSource = activity.paintWorkItem.dataSource
                return paintResource to queryResult.data
            }
            return null
        }
    }

    suspend operator fun invoke() {
        val parseResult = async { ParseResultLambda(activity = activity).invoke() }
        if (parseResult is Result.Success) {
            activity.document = parseResult.data.first
            activity.binding.svgReplayView.apply {
                val document = parseResult.data.first
                val paintRecord = parseResult.data.second
                // With no finished paths the document is still stored, but nothing is replayed.
                if (paintRecord.finishedPathIds.isNotEmpty()) {
                    svgLayer = document
                    // post puts the replay on the view's message queue, so it runs after this call
                    // returns and after svgLayer is already set.
                    post(ReplayRunnable(document, paintRecord.finishedPathIds))
                }
            }
        } else {
            // Any non-success result closes the finish screen with false.
            activity.finishActivity(false)
        }
    }
}
