/*
 * Screen state lives in paintState.document, remainingColors and selectedColor. loadPicture fills
 * them, selectColor and the palette adapter read them, and onPaintEvent updates them after every
 * fill. Subclasses hook in through initPaint, onPaintReady, onScaleChanged and onPixelClick, while
 * the PathImageView reports paint, click, zoom and move events to this activity as its listener.
 * Loading and saving run in a main-thread coroutine scope that onDestroy cancels.
 */
package app.ui.paint

import app.database.GuardedDispatchRunnable
import app.paint.feed.ThemeClickListener
import com.calvofen.by.number.event.PaintFinishedEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import analytics.EventLogger
import app.ads2.DeferredActionRunnable
import app.database.UiDispatchRunnable
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.model.PaintColorRecord
import app.network.Result
import app.paint.core.PaintService
import app.paint.core.SoundEffects
import app.paint.core.SoundType
import app.paint.core.updateLocalRecord
import model.ItemType
import app.prop.lookup.GuideBubbleView
import app.shader.ShaderPicker
import app.svg.commands.SvgCommands.PaintCommand
import app.svg.core.PaintResource
import app.time.findRootView
import actions.PaintAction
import app.paint.core.UserAssetManager
import app.paint2.PaintTipCountDown
import paint.PaintToolsActivity
import com.calvofen.by.number.data.model.PaintRecord
import com.calvofen.by.number.data.model.PaintWorkItem
import com.calvofen.by.number.ui.core.finish.PaintFinishActivity
import com.calvofen.by.number.ui.core.finish.PaintRecordChangeNotifier
import com.calvofen.by.number.ui.core.svgcustom.imageview.PathImageView
import com.calvofen.by.number.ui.core.view.BrushView
import com.calvofen.by.number.ui.core.view.PropView
import com.calvofen.by.number.ui.core.view.effect.ClickEffectView
import files.PaintFileManager
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import loader.ResourceLoader
import oil.art.color.by.number.paint.free.game.pluzzle.R
import paint.PaintListener
import paint.PaintMode
import java.io.FileOutputStream

/**
 * The painting screen: loads the picture of the item in extra `data_item` (downloading it when
 * absent), shows it with its palette, fills the tapped region of the chosen colour, saves the
 * progress as regions fill and opens the finish screen on the last one.
 */
abstract class PaintActivity<B : ViewDataBinding> : PaintToolsActivity<B>(), PaintListener {

    /**
     * Set in initParams from the intent; reading it before then throws.
     */
    lateinit var paintItem: PaintWorkItem
    /**
     * Assigned in loadPicture, either to the stored record or to a fresh one for the item.
     */
    lateinit var record: PaintRecord
    var enterFrom: String = ""
    var enterFromAd = false
    /**
     * True from a successful load until onPaintFinished; isReady checks it, and it makes
     * onPaintFinished run only once.
     */
    var isPainting = false

    /** Colour numbers that still have unfilled regions, in palette order. */
    @JvmField
    val remainingColors: MutableList<Int> = ArrayList()
    @JvmField
    val colorAdapter = ColorAdapter()
    /**
     * -1 means no colour is chosen yet; selectColor sets it and the palette highlights the
     * matching swatch.
     */
    var selectedColor = -1

    val paintState = PaintState()
    /**
     * Looked up on first access, then cached.
     */
    val bannerContainer: Lazy<FrameLayout> = lazy { findViewById<FrameLayout>(R.id.layout_ad_container) }
    /**
     * Main-thread scope for the load and the record saves; cancelling it in onDestroy stops
     * pending work along with the screen.
     */
    protected val scope = MainScope()

    class PaintState {
        @JvmField
        var document: PaintResource? = null

        // Both sizes are 0 until a document is loaded.
        fun getWidth(): Int = document?.width ?: 0
        fun getHeight(): Int = document?.height ?: 0
    }

    open fun initPaint() {}

    open fun onPaintReady() {}

    open fun onScaleChanged(x: Float, y: Float, scale: Float): Boolean = false

    open fun onPixelClick(command: PaintCommand, x: Float, y: Float): Boolean = false

    /**
     * Without a data_item extra the screen closes and initPaint is not called.
     */
    override fun initParams() {
        val item = intent.getSerializableExtra("data_item") as PaintWorkItem?
        if (item == null) {
            finish()
            return
        }
        paintItem = item
        enterFrom = intent.getStringExtra("enter_from") ?: ""
        enterFromAd = intent.getBooleanExtra("enter_from_ad", false)
        initPaint()
    }

    override fun initData() {
        // loadPicture suspends, so it runs in the screen's scope and stops when that scope is
        // cancelled.
        scope.launch { loadPicture() }
    }

    override fun initView() {
        // This activity receives the picture view's paint, click, zoom and move events.
        getPaintView().setListener(this)
        findViewById<RecyclerView>(R.id.paint_color_recycler_view)?.let {
            it.layoutManager = PaintLayoutManager(this, RecyclerView.HORIZONTAL, false)
            it.adapter = colorAdapter
        }
        findViewById<View>(R.id.iv_back)?.setOnClickListener { back("back_btn") }
        findViewById<View>(R.id.iv_settings)?.setOnClickListener(ActionClickListener(this, 0))
        findViewById<PropView>(R.id.iv_btn_magic_wand)?.let {
            it.findViewById<ImageView>(R.id.iv_icon).setImageResource(R.drawable.ic_prop_wand)
            it.setNumber(UserAssetManager.getItemCount(ItemType.MAGIC_WAND))
            // The count shown is the stock at setup; canUse refreshes it after each use.
            it.setOnClickListener(ThemeClickListener(this, 1))
        }
        // The banner while painting (none for VIP).
        bannerContainer.value?.post(GuardedDispatchRunnable(this, 1))
        findViewById<PropView>(R.id.iv_btn_tips)?.let {
            it.findViewById<ImageView>(R.id.iv_icon).setImageResource(R.drawable.ic_prop_hint)
            it.setNumber(UserAssetManager.getItemCount(ItemType.HINT))
            it.setOnClickListener(SwitchClickListener(this, 0))
        }
    }

    private suspend fun loadPicture() {
        // A failed query and a missing record both lead to a fresh PaintRecord for the item.
        val found = PaintService.queryLocalRecord(paintItem.itemId)
        record = (found as? Result.Success)?.data ?: PaintRecord(paintItem.itemId)
        // A null document means the picture could not be loaded: a toast shows and the screen
        // closes.
        val document = ResourceLoader.loadResource(paintItem.itemId, paintItem.resVersion, paintItem.url)
        if (document == null) {
            Toast.makeText(this, R.string.paint_load_failed, Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        // Regions filled before are filled again.
        val done = record.finishedPathIds.toSet()
        // Each finished element gets its own colour again; the set makes each lookup constant-time
        // while walking all elements.
        document.elements.forEach { if (it.key in done) it.applyColor(it.color) }
        // Counts are recomputed after restoring, so they include earlier fills.
        document.refreshProgress()
        paintState.document = document
        remainingColors.clear()
        // A colour stays in the palette only if at least one of its paths is unpainted, kept in
        // classifiedPaths order. For example, colours 1, 2 and 3 where all of 2 is painted give
        // [1, 3].
        for (i in 0 until document.classifiedPaths.size()) {
            val colorId = document.classifiedPaths.keyAt(i)
            if (document.classifiedPaths.valueAt(i)!!.any { it != null && !it.painted }) remainingColors.add(colorId)
        }
        // The document reaches the view only after the fills are restored, so the first drawing
        // already shows them.
        getPaintView().setSVG(document)
        isPainting = true
        colorAdapter.notifyDataSetChanged()
        // An already complete picture skips colour selection and goes straight to the finish flow.
        if (remainingColors.isEmpty()) {
            onPaintFinished()
            return
        }
        // The first remaining colour is chosen so that taps can paint at once.
        selectColor(remainingColors[0])
        PaintTipCountDown.startCountDown()
        onPaintReady()
    }

    fun getWorkItem(): PaintWorkItem = paintItem

    fun getPathImageView(): PathImageView = findViewById(R.id.svg_imageview)

    fun getPaintView(): PathImageView = getPathImageView()

    fun getHeaderView(): View = findViewById(R.id.layout_paint_header)

    fun getPanelView(): View = findViewById(R.id.layout_paint_panel)

    fun getHintView(): PropView = findViewById(R.id.iv_btn_tips)

    /** Chooses a colour of the palette: its regions take the pattern and taps fill them. */
    fun selectColor(colorId: Int, scroll: Boolean = true, auto: Boolean = false) {
        val document = paintState.document ?: return
        selectedColor = colorId
        // Only unlocked elements of the chosen colour accept fills; all others are switched off.
        document.elements.forEach { it.paintable = it.id == colorId && !it.isLocked }
        val paintView = getPaintView()
        // A copy is taken because currentPaths is cleared and refilled in place on the next lines.
        paintView.lastPaths = ArrayList(paintView.currentPaths)
        paintView.currentPaths.clear()
        paintView.currentPaths.addAll(document.data.pathsById[colorId] ?: emptyList())
        paintView.currentBrushColor = document.colorOf(colorId)
        // The layer drawable is told its content changed, and then the view redraws.
        paintView.svgLayerDrawable?.contentChanged()
        paintView.invalidate()
        colorAdapter.notifyDataSetChanged()
        if (scroll) {
            // A colour no longer in remainingColors gives -1, and then no scroll happens.
            val position = remainingColors.indexOf(colorId)
            if (position >= 0) findViewById<RecyclerView>(R.id.paint_color_recycler_view)?.scrollToPosition(position)
        }
    }

    /** Fills the open regions of the chosen colour in region [regionId]. */
    fun fillRegion(regionId: Int) {
        val document = paintState.document ?: return
        val paintView = getPaintView()
        // Each matching element is painted at the centre of its bounds, as a tap there would paint
        // it; painted elements and those of other colours are skipped.
        document.elements.filter { it.regionId == regionId && it.paintable && !it.painted }.forEach {
            paintView.paintWithBrush(it.bounds.centerX(), it.bounds.centerY(), it)
        }
    }

    /** Zooms to [path] so the user finds it. */
    fun showHint(path: PaintCommand) {
        val paintView = getPaintView()
        val document = paintState.document ?: return
        // A hint for another colour switches to that colour first, so the hinted path becomes
        // paintable.
        if (path.id != selectedColor) selectColor(path.id)
        val point = floatArrayOf(path.getCenter().x, path.getCenter().y)
        // The path centre is in document units: the fit matrix maps it into the picture's size,
        // then the view's draw matrix maps it to screen coordinates.
        val matrix = Matrix(document.fitMatrix(paintView.pictureWidth, paintView.pictureHeight))
        matrix.postConcat(paintView.drawMatrix)
        matrix.mapPoints(point)
        // The zoom is at least 4x and is never reduced when the view is already closer.
        paintView.scaleAttacher.zoomTo(maxOf(paintView.scaleAttacher.currentScale(), 4f), point[0], point[1], true)
    }

    override fun isReady(): Boolean = isPainting && paintState.document != null

    override fun getPropView(): PropView = findViewById(R.id.iv_btn_magic_wand)

    override fun canUse(propView: PropView, kind: ItemType): Boolean {
        // Takes one item from the user's stock; with none left, a toast shows and the use is
        // refused.
        if (!UserAssetManager.consumeItem(kind, 1)) {
            onPropNotEnough(kind)
            return false
        }
        propView.setNumber(UserAssetManager.getItemCount(kind))
        // The wand mode lasts for one fill; onPaintEvent sets it back to NORMAL.
        if (kind == ItemType.MAGIC_WAND) getPaintView().paintMode = PaintMode.MAGIC_WAND
        return true
    }

    override fun trackEvent(action: PaintAction, view: View?) {
        trackPaintEvent(action.eventName)
    }

    override fun back(from: String) {
        trackPaintEvent("paint_back_$from")
        finish()
    }

    fun onPropNotEnough(prop: ItemType) {
        Toast.makeText(this, R.string.paint_prop_not_enough, Toast.LENGTH_SHORT).show()
    }

    /** Leaving the finish screen of this picture closes the painting screen under it. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinishScreenLeft(event: PaintFinishedEvent) {
        if (event.item.itemId == paintItem.itemId) finish()
    }

    fun trackPaintEvent(event: String) {
        EventLogger.logEventWithParams("paint_$event", "item_id", paintItem.itemId)
    }

    override fun onPaintEvent(x: Float, y: Float, svgPath: PaintCommand, mode: PaintMode): Boolean {
        val document = paintState.document ?: return false
        // The filled element takes its own colour, and the document counts are refreshed before
        // they are copied into the record.
        svgPath.applyColor(svgPath.color)
        document.refreshProgress()
        // The first fill of a colour creates its record, with the colour's total path count, or 0
        // when it has no paths.
        val colorRecord = record.finishedColorRecords.getOrPut(svgPath.id) {
            PaintColorRecord(svgPath.id, document.data.pathsById[svgPath.id]?.size ?: 0)
        }
        // Repeated events for the same path don't count twice, because finishedCount is always the
        // size of the id list.
        if (svgPath.key !in colorRecord.finishedPathIds) {
            colorRecord.finishedPathIds.add(svgPath.key)
            colorRecord.finishedCount = colorRecord.finishedPathIds.size
        }
        record.totalCount = document.totalCount
        record.finishedCount = document.finishedCount
        // Becomes true once the counts meet, for example 120 of 120 regions.
        record.finished = document.finishedCount >= document.totalCount
        record.lastUpdateTime = System.currentTimeMillis()
        paintItem.finishPercent = record.finishedPercent
        paintItem.isFinished = record.finished
        // The saved copy gets its own colour-record map, so colours added later don't alter the
        // map being written.
        val saved = record.copy(finishedColorRecords = HashMap(record.finishedColorRecords))
        // The list cards (feed, category, daily, my works) follow the saved record.
        scope.launch { updateLocalRecord(saved) { PaintRecordChangeNotifier(saved) } }
        // Each fill restarts the hint countdown.
        PaintTipCountDown.startCountDown()
        // The first fill ends the tap-colour guide: its bubble and finger go, and it shows no more.
        findRootView()?.findViewWithTag<View>(GuideBubbleView.Type.BUBBLE_TAPCOLOR)?.let { bubble ->
            val root = bubble.parent as ViewGroup
            root.removeView(bubble)
            root.findViewWithTag<View>("TAG_FINGER_VIEW")?.let(root::removeView)
            PaintService.tapGuideShown.set(true)
        }
        // The effect and sound play only in NORMAL mode.
        if (mode == PaintMode.NORMAL) playTapEffect(x, y)
        // The wand fills one group, then taps paint one region again.
        if (mode == PaintMode.MAGIC_WAND) getPaintView().paintMode = PaintMode.NORMAL
        // A colour whose regions are all filled leaves the palette.
        if (document.data.pathsById[svgPath.id]?.all { it.painted } == true) {
            // The removal is posted, so the palette changes after this event returns; an index of
            // -1 is passed on as 0.
            val position = remainingColors.indexOf(svgPath.id)
            getPaintView().post(ColorFinishedRunnable(this, svgPath.id, maxOf(position, 0)))
        }
        return true
    }

    override fun onPathClicked(svgPath: PaintCommand, x: Float, y: Float): Boolean = onPixelClick(svgPath, x, y)

    override fun onZoom(x: Float, y: Float, zoom: Float): Boolean = onScaleChanged(x, y, zoom)

    override fun onMove(x: Float, y: Float): Boolean = false

    private fun playTapEffect(x: Float, y: Float) {
        // Nothing plays while the tap-effect setting is off. When it is on, the effect uses the
        // current brush colour, and the click sound, if loaded, plays once at full volume.
        if (!ShaderPicker.tapEffect.get()!!) return
        findViewById<ClickEffectView>(R.id.view_click_effect)?.play(x, y, getPaintView().currentBrushColor)
        SoundEffects.soundIds[SoundType.PAINT_CLICK]?.let { SoundEffects.soundPool.play(it, 1f, 1f, 1, 0, 1f) }
    }

    /** The last region is filled: the thumbnail is kept and the finish screen opens. */
    fun onPaintFinished() {
        // isPainting makes a second call do nothing.
        if (!isPainting) return
        isPainting = false
        val document = paintState.document ?: return
        // The thumbnail is written before the finish screen is scheduled.
        saveThumbnail(document)
        paintItem.isFinished = true
        // The congratulation plays, then the finish screen opens (UiDispatchRunnable kind 2).
        window.decorView.post(DeferredActionRunnable(this, UiDispatchRunnable(this, 2), 1))
    }

    private fun saveThumbnail(document: PaintResource) {
        // Rendered at the document's own size on a black background in night mode or a white one
        // otherwise, then saved as JPEG at quality 90.
        val bitmap = Bitmap.createBitmap(document.width, document.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(if (document.isNightMode()) Color.BLACK else Color.WHITE)
        canvas.drawPicture(document.createPicture(document.width, document.height, null, Matrix()))
        FileOutputStream(PaintFileManager.getThumbnailFile(document.documentId)).use {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the scope stops a pending load or save; the hint countdown stops as well.
        scope.cancel()
        PaintTipCountDown.stopCountDown()
    }

    class ColorViewHolder(val brushView: BrushView) : RecyclerView.ViewHolder(brushView) {
        /**
         * Set in onBindViewHolder; it is -1 before the first bind.
         */
        @JvmField
        var colorId = -1
    }

    /** The palette: one swatch per remaining colour, numbered. */
    inner class ColorAdapter : RecyclerView.Adapter<ColorViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorViewHolder {
            val view = BrushView(parent.context, null)
            val size = parent.resources.getDimensionPixelSize(R.dimen.paint_brush_size)
            view.layoutParams = RecyclerView.LayoutParams(size, size)
            view.outlined = true
            // Each swatch gets its click listener once, at creation, holding its own holder.
            return ColorViewHolder(view).also { view.setOnClickListener(ColorItemClickListener(this@PaintActivity, it)) }
        }

        override fun onBindViewHolder(holder: ColorViewHolder, position: Int) {
            val colorId = remainingColors[position]
            holder.colorId = colorId
            // White is shown when no document is loaded.
            holder.brushView.brushColor = paintState.document?.colorOf(colorId) ?: Color.WHITE
            holder.brushView.isSelected = colorId == selectedColor
            // The colour number serves as the swatch's accessibility text.
            holder.brushView.contentDescription = colorId.toString()
            holder.brushView.invalidate()
        }

        override fun getItemCount(): Int = remainingColors.size
    }
}
