/*
 * Handles the outcome of a storage permission request for saving a finished painting. Without
 * permission it logs result "1" and shows a no-permission toast. With permission it copies the
 * item's share file into the picture directory and asks the media scanner to index the copy. It
 * then logs "0" and toasts the saved path, or logs "2" when no copy was made.
 */
package app.paint2

import analytics.EventLogger
import android.content.Intent
import android.net.Uri
import app.ads2.AppContextHolder
import com.calvofen.by.number.data.model.PaintWorkItem
import files.PaintFileManager
import toast.ToastUtils
import java.io.IOException

/**
 * eventParams are spread as extra key-value arguments ahead of the "result" key in every
 * paint_document_download event this handler logs.
 */
class DownloadResultHandler(
    private val eventParams: Array<String>,
    private val item: PaintWorkItem
) : Function1<Boolean, Unit> {
    override fun invoke(granted: Boolean) {
        if (!granted) {
            EventLogger.logEventWithParams("paint_document_download", *eventParams, "result", "1")
            ToastUtils.showToast(oil.art.color.by.number.paint.free.game.pluzzle.R.string.tip_no_permission)
        } else {
            val fileManager = PaintFileManager
            val itemId = item.itemId
            // result only becomes true after the copy and broadcast finish, so a missing share
            // file, a null picture dir or file, or an IOException all end as result "2".
            var result = false
            try {
                val shareFile = fileManager.getShareFile(itemId)
                StringBuilder("downloadFinishedWorks, shareFile = ").append(shareFile.path)
                if (shareFile.exists()) {
                    val paintDir = fileManager.getPictureDir()
                    StringBuilder("downloadFinishedWorks, paintDir = ").append(paintDir)
                    if (fileManager.getPictureDir() != null) {
                        val artFile = fileManager.getPictureFile(itemId)
                        StringBuilder("downloadFinishedWorks, artFile = ").append(artFile)
                        if (artFile != null) {
                            // Passing true to copyTo overwrites a copy already saved for the same
                            // item instead of failing.
                            shareFile.copyTo(artFile, true)
                            StringBuilder("downloadFinishedWorks, artFile exit = ").append(artFile)
                            // let the media scanner pick up the copied picture
                            AppContextHolder.getContext()
                                .sendBroadcast(
                                    Intent(
                                        "android.intent.action.MEDIA_SCANNER_SCAN_FILE",
                                        Uri.fromFile(artFile)
                                    )
                                )
                            result = true
                        }
                    }
                }
            } catch (e: IOException) {
                StringBuilder("downloadFinishedWorks, IOException: ").append(e)
                e.printStackTrace()
            }
            StringBuilder("downloadFinishedWorks, result = ").append(result)
            if (result) {
                EventLogger.logEventWithParams("paint_document_download", *eventParams, "result", "0")
                // The picture file is looked up again only to show its path in the toast; a null
                // lookup skips the toast but the success event is still logged.
                val pictureFile = PaintFileManager.getPictureFile(item.itemId)
                if (pictureFile != null) {
                    ToastUtils.showToast(pictureFile.path)
                }
            } else {
                EventLogger.logEventWithParams("paint_document_download", *eventParams, "result", "2")
            }
        }
    }
}
