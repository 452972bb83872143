/*
 * Checks the screen shown once a picture is finished. A helper installs the path sample under a
 * given id, opens the painting screen and taps one point in each of the five regions in palette
 * order. It waits until the stored record is finished and the painting screen has started its next
 * activity, then builds the finish screen from that intent and waits for the document and the
 * replay drawable. The tests check download against the storage permission, the share intent's
 * provider authority, and that removing the watermark changes a corner of the saved share image.
 */
package paint

import android.Manifest
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import app.network.Result
import app.paint.core.PaintService
import com.calvofen.by.number.data.model.PaintWorkItem
import com.calvofen.by.number.ui.core.activity.PaintPathActivity
import com.calvofen.by.number.ui.core.finish.PaintFinishActivity
import com.calvofen.by.number.ui.core.finish.WaterMarkRemovalHandler
import com.norroro.app.libcommon.permission.PermissionActivity
import files.PaintFileManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PaintFinishActivityTest {

    /** Paints the sample picture to its end and opens the finish screen the painting screen asks for. */
    private fun finishPicture(id: String): PaintFinishActivity {
        installSample("sample_path", id)
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, PaintPathActivity::class.java).putExtra("data_item", PaintWorkItem(id))
        val painting = Robolectric.buildActivity(PaintPathActivity::class.java, intent).setup().get()
        idleUntil { painting.isReady() }
        // One point goes in each region, in the colours the palette offers: sky 1, then 2, then
        // roof and door (both 3), then ground 4. The selection moves on each time a colour runs
        // out, so every tap fills.
        listOf(5f to 5f, 30f to 70f, 50f to 50f, 50f to 85f, 10f to 90f).forEach { painting.tapDocument(it.first, it.second) }
        // A query result that is not a Success, or has no data, counts as not finished yet.
        idleUntil { (runBlocking { PaintService.queryLocalRecord(id) } as? Result.Success)?.data?.finished == true }
        var next: Intent? = null
        // The assignment inside the condition keeps the intent once one has been started.
        idleUntil { next = shadowOf(painting).nextStartedActivity; next != null }
        val finish = Robolectric.buildActivity(PaintFinishActivity::class.java, next).setup().get()
        idleUntil { finish.document != null && finish.binding.svgReplayView.layerDrawable != null }
        // A dialog the finish screen may show on opening is closed, so that it does not sit over
        // the clicks below.
        ShadowAlertDialog.getLatestAlertDialog()?.dismiss()
        return finish
    }

    /** The finished picture replays; download needs the storage permission; share sends the file. */
    @Test
    fun replayDownloadAndShare() {
        val finish = finishPicture("finish_share")
        assertTrue(finish.fromPaint)
        assertNotNull(finish.binding.svgReplayView.layerDrawable)

        // Without the permission the picture is not written and the permission is asked for.
        finish.binding.finishAction.downloadButton.performClick()
        // The condition is never true, so the looper is idled for the helper's whole wait before
        // the file is checked.
        idleUntil { false }
        assertFalse(PaintFileManager.getPictureFile("finish_share")!!.exists())
        assertEquals(PermissionActivity::class.java.name, shadowOf(finish).nextStartedActivity.component!!.className)

        // The permission is granted on the application's shadow, so the next click passes the
        // permission check.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        finish.binding.finishAction.downloadButton.performClick()
        // With the permission granted, the picture file exists right after the click, without a
        // wait.
        assertTrue(PaintFileManager.getPictureFile("finish_share")!!.exists())

        finish.binding.finishAction.shareButton.performClick()
        val share = shadowOf(finish).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        val uri = share.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!
        // The file is shared through a content provider whose authority is the package name
        // followed by .image.provider.
        assertEquals("${finish.packageName}.image.provider", uri.authority)
    }

    /** Once the watermark is removed, the saved picture has none. */
    @Test
    fun watermarkRemovalKeepsSavedPictureClean() {
        val finish = finishPicture("finish_mark")
        // The helper saves again and reads the share image 20 px in from its bottom-right corner,
        // where the watermark is compared.
        fun cornerPixel(): Int {
            finish.saveDocument {}
            val bitmap = BitmapFactory.decodeFile(PaintFileManager.getShareFile("finish_mark").path)
            return bitmap.getPixel(bitmap.width - 20, bitmap.height - 20)
        }
        val marked = cornerPixel()
        // The handler is invoked with true, which marks the work item as having its watermark
        // removed.
        WaterMarkRemovalHandler(finish)(true)
        assertTrue(finish.paintWorkItem.isRemovedWaterMask)
        val clean = cornerPixel()
        assertNotEquals(marked, clean)
        // Without the watermark, the corner shows a fixed colour from the picture itself.
        assertEquals(Color.parseColor("#7BC96F"), clean)
    }
}
