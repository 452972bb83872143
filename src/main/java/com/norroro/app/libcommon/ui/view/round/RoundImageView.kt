/*
 * AppCompatImageView with the same RoundHelper-driven shape, stroke, radius, checked state and
 * touch region as the rounded layout. Here the image content drawn in onDraw goes into the masked
 * layer. Invalidate also rebuilds the helper's path, so every setter that invalidates refreshes
 * the path before the next draw.
 */
package com.norroro.app.libcommon.ui.view.round

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.Checkable
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageView
import rh.OnCheckedChangeListener
import rh.RoundHelper
import rh.RoundView

open class RoundImageView : AppCompatImageView,RoundView,Checkable {

    /**
     * Initialized only after the superclass constructor returns; the constructor body then calls
     * initAttrs.
     */
    val helper = RoundHelper()
    /**
     * This is the only constructor, so code that creates the view must pass attrs, which may be
     * null.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        helper.initAttrs(context,attrs)
    }
    @get:ColorInt
    open val strokeColor: Int
        get() = helper.strokeColor

    override fun setStrokeColor(color: Int) {
        helper.strokeColor = color
        invalidate()
    }

    open var strokeWidth: Int
        get() = helper.strokeWidth
        set(value) {
            helper.strokeWidth = value
            invalidate()
        }
    open var shapeMode: Int
        get() = helper.shapeMode
        set(value) {
            helper.shapeMode = value
            invalidate()
        }
    /**
     * The getter reads only the first entry; the setter writes the same value into all eight
     * entries of radii.
     */
    open var radius: Float
        get() = helper.radii[0]
        set(value) {
            helper.radii = floatArrayOf(value, value, value, value, value, value, value, value)
            invalidate()
        }



    override fun toggle() {
        setChecked(!helper.checked)
    }

    override fun isChecked(): Boolean = helper.checked

    /**
     * Does nothing when the state is unchanged; drawable state is refreshed before the listener is
     * told.
     */
    override fun setChecked(checked: Boolean) {
        if (helper.checked != checked) {
            helper.checked = checked
            refreshDrawableState()
            val onCheckedChangeListener: OnCheckedChangeListener? = helper.onCheckedChangeListener
            if (onCheckedChangeListener != null) {
                onCheckedChangeListener.onCheckedChanged(this, helper.checked)
            }
        }
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener) {
        helper.onCheckedChangeListener = listener
    }

    /**
     * Only the image content from onDraw goes through the masked layer; the background is drawn
     * outside it unless clipBackground clips it in draw.
     */
    override fun onDraw(canvas: Canvas) {
        canvas.saveLayer(this.helper.layerRect, null, Canvas.ALL_SAVE_FLAG)
        super.onDraw(canvas)
        this.helper.drawMask(canvas)
        canvas.restore()
    }

    override fun invalidate() {
        // the helper is not yet set while the super constructor runs
        try {
            // Because the path is rebuilt here, setters only need to call invalidate. An exception
            // is swallowed so that super.invalidate still runs.
            helper.refreshPath(this)
        } catch (e: Exception) {
        }
        super.invalidate()
    }

    /**
     * layerRect changes only here, so the path is rebuilt right after it.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        this.helper.layerRect.set(0.0f, 0.0f, w.toFloat(), h.toFloat())
        this.helper.refreshPath(this)
    }

    open fun setClipBackground(clip: Boolean) {
        helper.clipBackground = clip
        invalidate()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val action = ev.action
        // Returning false on a down outside the region means the gesture's later events are not
        // delivered here.
        if (action == MotionEvent.ACTION_DOWN && !helper.region.contains(ev.x.toInt(), ev.y.toInt())) {
            return false
        }
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) {
            refreshDrawableState()
        } else if (action == MotionEvent.ACTION_CANCEL) {
            // No up will follow a cancel, so the pressed state is cleared.
            isPressed = false
            refreshDrawableState()
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun draw(canvas: Canvas) {
        // Clipping in draw also covers the background, which the onDraw layer does not.
        if (helper.clipBackground) {
            canvas.save()
            canvas.clipPath(helper.clipPath)
            super.draw(canvas)
            canvas.restore()
        } else {
            super.draw(canvas)
        }
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        // Runs after the framework updates drawable state, so the helper sees the current pressed
        // and checked flags.
        helper.drawableStateChanged(this)
    }

}
