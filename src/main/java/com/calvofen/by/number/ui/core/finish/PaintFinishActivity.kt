/*
 * Drives the screen shown for a finished painting. start passes the work item and a from-paint
 * flag as extras, and initParams reads them back into lateinit fields that initViews and
 * loadThumbnail then use. loadThumbnail shows the saved thumbnail and starts ParseDataLambda in
 * parseScope. saveDocument renders the parsed document into a PNG share file, adding a watermark
 * unless waterMarkRemoved is set, and reports through a boolean callback that handler classes in
 * this package turn into item flag updates. finishActivity is the one exit path; it may post
 * PaintFinishedEvent and show an interstitial before finishing.
 */
package com.calvofen.by.number.ui.core.finish

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import androidx.core.util.forEach
import base.BaseActivity
import app.binding.PaintPageBinding
import app.dialog.FinishTipDialog
import app.dialog.queue.DialogEntry
import app.dialog.queue.DialogManager
import app.svg.core.PaintResource
import app.finish.parse.FinishActionClickListener
import app.finish.parse.WaterMarkClickListener
import app.finish.parse.ParseDataLambda
import app.log.logd
import files.PaintFileManager
import app.paint.core.PaintService
import app.paint.core.UserAssetManager
import app.paint.feed.NavigationClickListener
import app.paint2.BitmapLoader
import app.time.AppConfig
import app.ui.paint.ActionClickListener
import base.BaseViewModel
import ads.mediation.InterstitialShower
import analytics.EventLogger
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.calvofen.by.number.data.model.PaintWorkItem
import com.calvofen.by.number.event.PaintFinishedEvent
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import oil.art.color.by.number.paint.free.game.pluzzle.R
import org.greenrobot.eventbus.EventBus
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class PaintFinishActivity : BaseActivity<PaintPageBinding, BaseViewModel>() {

    /**
     * Set from the item in initParams, and used as the key for the thumbnail file that
     * loadThumbnail looks up.
     */
    lateinit var itemId: String
    /**
     * This screen and its handlers change its reward, watermark and shared flags, then persist
     * them with PaintService.updateLocalRecord.
     */
    lateinit var paintWorkItem: PaintWorkItem

    /**
     * Read only by saveDocument, which reports false while it is null.
     */
    var document: PaintResource? = null
    /**
     * When true, the paint button is hidden, the daily reward can be granted, and an exit with an
     * interstitial posts PaintFinishedEvent.
     */
    var fromPaint = false

    companion object {
        /**
         * The extra keys must match the ones initParams reads, and the item is read back with
         * getSerializableExtra.
         */
        fun start(
            context: Context,
            paintWorkItem: PaintWorkItem,
            fromPaint: Boolean
        ) {
            logd("PaintFinishTAG", "PaintFinishActivity  -->  paintWorkItem = $paintWorkItem")
            val intent = Intent(context, PaintFinishActivity::class.java)
            intent.putExtra("data_item", paintWorkItem)
            intent.putExtra("from_paint", fromPaint)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_paint_finish
    }

    override fun initParams() {
        val data = intent.getSerializableExtra("data_item") as PaintWorkItem?
        this.fromPaint = intent.getBooleanExtra("from_paint", false)
        logd("PaintFinishTAG", "initParam, itemData = $data")
        // A missing item closes the screen without an ad and leaves the lateinit fields unset.
        if (data == null) {
            finishActivity(false)
            return
        }
        this.paintWorkItem = data
        this.itemId = data.itemId
    }

    override fun initViews() {
        // The daily reward flag is set and saved at most once per item. It only happens when
        // coming from painting, for today's paint, and while the flag is still false. The saved
        // record is then broadcast by PaintRecordChangeNotifier.
        if (this.fromPaint && this.paintWorkItem.isTodayPaint) {
            if (!this.paintWorkItem.isObtainTodayReward) {
                this.paintWorkItem.isObtainTodayReward = true
                PaintService.updateLocalRecord(
                    paintWorkItem,
                    PaintRecordChangeNotifier
                )
                EventLogger.logFirebase("paint_daily_finish", null)
                // A Flurry logging failure is swallowed so it does not stop the rest of the view
                // setup.
                try {
                    EventLogger.logFlurry("paint_daily_finish", null)
                } catch (e: Exception) {
                    e.toString()
                }
            }
        }

        // The back and continue buttons both leave through finishActivity(true), as onBackPressed
        // does.
        this.binding.backButton.setOnClickListener {
            this.finishActivity(true)
        }
        this.binding.actionContinue.setOnClickListener {
            this.finishActivity(true)
        }
        if (fromPaint) {
            this.binding.finishAction.paintButton.visibility = View.GONE
        } else {
            this.binding.finishAction.paintButton.visibility = View.VISIBLE
        }
        this.binding.finishAction.paintButton.setOnClickListener(NavigationClickListener(this, 2))
        this.binding.finishAction.downloadButton.setOnClickListener(ActionClickListener(this, 1))
        this.binding.finishAction.shareButton.setOnClickListener(FinishActionClickListener(this, 0))
        // VIP users and items whose watermark was already removed render without one, and the same
        // flag hides the close-watermark button.
        this.waterMarkRemoved =
            UserAssetManager.getUserAsset().isInVip || this.paintWorkItem.isRemovedWaterMask
        this.binding.closeWaterMask.visibility = if (this.waterMarkRemoved) View.GONE else View.VISIBLE
        this.binding.closeWaterMask.setOnClickListener(WaterMarkClickListener(this, 0))

        // The tip dialog is shown at most once
        if (!FinishTipDialog.disabled.value && !FinishTipDialog.shown.value) {
            FinishTipDialog.shown.value = true
            DialogManager.enqueue(this, DialogEntry(FinishTipDialog(this)))
        }
    }

    override fun loadThumbnail() {
        this.thumbnailFile = PaintFileManager.getThumbnailFile(this.itemId)
        // Without a thumbnail there is nothing to show, so the screen closes without an
        // interstitial.
        if (!this.thumbnailFile.exists()) {
            this.finishActivity(false)
            return
        }
        // Both Glide caches are bypassed, so each load reads the current file contents.
        Glide.with(this)
            .load(Uri.fromFile(this.thumbnailFile).toString())
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .into(binding.svgReplayView)

        // The document is parsed asynchronously. Until that finishes, document stays null and
        // saveDocument reports false. The parse is cancelled when the screen is destroyed.
        parseScope.launch {
            ParseDataLambda(this@PaintFinishActivity)()
        }

        val options = BitmapFactory.Options().apply {
            // 只读取图片尺寸
            inJustDecodeBounds = true
        }
        // Only the bounds are decoded, which fills outHeight and outWidth without allocating a
        // bitmap.
        BitmapFactory.decodeFile(this.thumbnailFile.path, options)
        val imageHeight: Int = options.outHeight
        val imageWidth: Int = options.outWidth
        // This is height over width. A 1080x1080 thumbnail gives 1.0 and shows the widget effect
        // layout, while 1080x1350 gives 1.25 and hides it; the match is an exact float comparison.
        val scale: Float = 1.0f * imageHeight / imageWidth
        if (scale == 1.0F) {
            binding.widgetEffectLayout.visibility = View.VISIBLE
        } else {
            binding.widgetEffectLayout.visibility = View.GONE
        }
    }

    lateinit var thumbnailFile: File
    /**
     * Coroutines launched here run on the main thread and are cancelled in onDestroy.
     */
    private val parseScope = MainScope()
    /**
     * Set in initViews and by WaterMarkRemovalHandler, and read by saveDocument to decide whether
     * to draw the watermark.
     */
    var waterMarkRemoved = false

    override fun onResume() {
        super.onResume()
        // The screen stays awake only while this activity is in the foreground, and onPause turns
        // this off again.
        AppConfig.setKeepScreenOn(window, true)

    }

    override fun onPause() {
        super.onPause()
        AppConfig.setKeepScreenOn(window, false)
    }

    fun finishActivity(showInterstitial: Boolean) {
        // Only an exit that asks for an interstitial from the painting flow announces the finished
        // painting.
        if (showInterstitial && this.fromPaint) {
            EventBus.getDefault().post(PaintFinishedEvent(paintWorkItem))
        }
        // false closes the screen with no interstitial.
        val showAd = showInterstitial && InterstitialShower
            .showInterstitial("Paint_Finished", false, onDismissCallback = { _, _ ->
                finish()
            })
        // When the interstitial is shown, finish runs from its dismiss callback instead, so the
        // screen finishes once on either path.
        if (!showAd) {
            finish()
        }
    }

    fun trackEvent(eventId: String, vararg params: String) {
        // The item's type, data_source and tag pairs come before the caller's key-value params, so
        // trackEvent("e", "k", "v") logs type, data_source, tag and then k=v.
        val baseParams = arrayOf(
            "type", paintWorkItem.resType.toString(),
            "data_source", paintWorkItem.dataSource.toString(),
            "tag", paintWorkItem.resTag.toString()
        )
        EventLogger.logEventWithParams(eventId, *baseParams, *params)
    }

    // Renders the finished picture (with the watermark unless it was removed) into the share file;
    // the callback gets false when no document has been loaded.
    fun saveDocument(callback: (Boolean) -> Unit) {
        val currentDocument = this.document
        if (currentDocument != null) {
            val withWaterMark = !waterMarkRemoved
            // Width comes from AppConfig, while height comes from the default display's metrics.
            var width = AppConfig.getScreenWidth(this)
            val metrics = DisplayMetrics()
            (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(metrics)
            var height = metrics.heightPixels
            val screenWidth = width.toFloat()
            val screenHeight = height.toFloat()
            val ratio = currentDocument.aspectRatio
            // Fits the document's aspect ratio inside the screen. On a 1080x2340 screen (ratio
            // about 0.46), a ratio of 1.0 gives 1080x1080, and a ratio of 0.4 keeps the height at
            // 2340 and gives a width of 936.
            if (ratio > screenWidth / screenHeight) {
                height = (screenWidth / ratio).toInt()
            } else {
                width = (screenHeight * ratio).toInt()
            }
            val rect = Rect(0, 0, width, height)
            // imageRect is a copy of rect, so the content fills the whole bitmap and the offsets
            // computed below come out as 0.
            val imageRect = Rect(rect)
            rect.toString()
            imageRect.toString()
            val bitmap = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            val imageWidth = imageRect.width()
            val imageHeight = imageRect.height()
            val contentBitmap: Bitmap
            // Live render path: every classified path is first set to its target color. The
            // recorded picture therefore shows the completed coloring, drawn over a black or white
            // background chosen by night mode.
            if (!currentDocument.commands.state.isEmpty() && currentDocument.commands.state.mode != 5) {
                val classifiedPaths = currentDocument.commands.classifiedPaths
                classifiedPaths.forEach { _, paths ->
                    for (path in paths!!) {
                        path?.applyColor(path.targetColor)
                    }
                }
                contentBitmap = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888)
                val contentCanvas = Canvas(contentBitmap)
                val matrix = Matrix()
                val picture = currentDocument.commands.createPicture(imageWidth, imageHeight, null, matrix)
                if (currentDocument.commands.state.isNightMode()) {
                    contentCanvas.drawColor(Color.BLACK)
                } else {
                    contentCanvas.drawColor(Color.WHITE)
                }
                contentCanvas.drawPicture(picture)
            } else {
                // Otherwise BitmapLoader builds the picture bitmap from the document id at the
                // same size.
                contentBitmap = BitmapLoader.createPaintBitmap(currentDocument.documentId, imageWidth, imageHeight)
            }
            val left = (rect.width() - imageRect.width()) / 2.0f
            val top = (rect.height() - imageRect.height()) / 2.0f
            canvas.drawBitmap(contentBitmap, left, top, Paint())
            if (withWaterMark) {
                // Watermark in the bottom-right corner, 12 px from the image edges
                val waterMark = BitmapFactory.decodeResource(resources, R.drawable.pic_water_mark)
                val markWidth = waterMark.width
                val markHeight = waterMark.height
                // For a 1080x1080 image and a 200x80 mark, the mark is drawn at (868, 988).
                canvas.drawBitmap(
                    waterMark,
                    (imageRect.width() - markWidth - 12 + left.toInt()).toFloat(),
                    (imageRect.height() - markHeight - 12 + top.toInt()).toFloat(),
                    null
                )
            }
            // A write failure is printed and reported as false; the stream is closed either way.
            val saved = try {
                // The file is chosen by the document id and overwritten on each save.
                val file = PaintFileManager.getShareFile(currentDocument.documentId)
                BufferedOutputStream(FileOutputStream(file)).use { stream ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                    stream.flush()
                }
                true
            } catch (e: IOException) {
                e.printStackTrace()
                false
            }
            // The callback runs synchronously on the calling thread before saveDocument returns.
            callback(saved)
        } else {
            callback(false)
        }
    }

    override fun onBackPressed() {
        this.finishActivity(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a parse that is still running so it does not continue after the screen is gone.
        parseScope.cancel()
    }

}
