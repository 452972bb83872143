/*
 * ConstraintLayout that hands shape, stroke, corner radius, checked state and touch region to a
 * RoundHelper. Size changes set the helper's layer rectangle and rebuild its path. Children are
 * drawn into an offscreen layer that the helper masks before it is restored, and the whole view
 * can also be clipped to the helper's clip path. Every setter updates the helper and then
 * invalidates, so the next draw uses the new values.
 */
package com.norroro.app.libcommon.ui.view.round

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.Checkable
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import rh.OnCheckedChangeListener
import rh.RoundHelper
import rh.RoundView

open class RoundConstraintLayout(context: Context,attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0),RoundView,Checkable {


    /**
     * Declared before the init block, so it already exists when initAttrs reads the XML attributes
     * into it.
     */
    val roundHelper= RoundHelper()
    init {
        this.roundHelper.initAttrs(context, attrs)
    }

    open var shapeMode: Int
        get() = roundHelper.shapeMode
        set(value) {
            roundHelper.shapeMode = value
            invalidate()
        }

    @get:ColorInt
    open val strokeColor: Int
        get() = roundHelper.strokeColor

    override fun setStrokeColor(color: Int) {
        roundHelper.strokeColor = color
        invalidate()
    }

    open var strokeWidth: Int
        get() = roundHelper.strokeWidth
        set(value) {
            roundHelper.strokeWidth = value
            invalidate()
        }
    /**
     * The getter reads only the first entry; the setter writes the same value into all eight
     * entries of radii.
     */
    open var radius: Float
        get() = roundHelper.radii[0]
        set(value) {
            roundHelper.radii = floatArrayOf(value, value, value, value, value, value, value, value)
            invalidate()
        }

    open fun setClipBackground(clip: Boolean) {
        roundHelper.clipBackground = clip
        invalidate()
    }

    override fun toggle() {
        setChecked(!roundHelper.checked)
    }

    override fun isChecked(): Boolean = roundHelper.checked

    /**
     * Does nothing when the state is unchanged, so the listener fires only on real changes, and
     * drawable state is refreshed before the listener sees the new value.
     */
    override fun setChecked(checked: Boolean) {
        if (roundHelper.checked != checked) {
            roundHelper.checked = checked
            refreshDrawableState()
            val onCheckedChangeListener: OnCheckedChangeListener? = roundHelper.onCheckedChangeListener
            if (onCheckedChangeListener != null) {
                onCheckedChangeListener.onCheckedChanged(this, roundHelper.checked)
            }
        }
    }

    /**
     * The layer rectangle follows the view bounds: a 200x100 view gets (0, 0, 200, 100), and the
     * path is rebuilt for that size.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        this.roundHelper.layerRect.set(0.0f, 0.0f, w.toFloat(), h.toFloat())
        this.roundHelper.refreshPath(this)
    }

    override fun dispatchDraw(canvas: Canvas) {
        // The layer collects the children so that drawMask draws into the same layer before
        // restore merges it onto the canvas.
        canvas.saveLayer(this.roundHelper.layerRect, null, Canvas.ALL_SAVE_FLAG)
        super.dispatchDraw(canvas)
        this.roundHelper.drawMask(canvas)
        canvas.restore()
    }
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val action = ev.action
        // Returning false on a down outside the helper's region means the gesture's later events
        // are not delivered here; only the down is checked against the region.
        if (action == MotionEvent.ACTION_DOWN && !roundHelper.region.contains(ev.x.toInt(), ev.y.toInt())) {
            return false
        }
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) {
            refreshDrawableState()
        } else if (action == MotionEvent.ACTION_CANCEL) {
            isPressed = false
            refreshDrawableState()
        }
        return super.dispatchTouchEvent(ev)
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener) {
        roundHelper.onCheckedChangeListener = listener
    }



    override fun draw(canvas: Canvas) {
        // Clipping in draw covers background, content, children and foreground, while the
        // dispatchDraw layer covers children only.
        if (roundHelper.clipBackground) {
            canvas.save()
            canvas.clipPath(roundHelper.clipPath)
            super.draw(canvas)
            canvas.restore()
        } else {
            super.draw(canvas)
        }
    }

    /**
     * Runs after the framework updates drawable state, so the helper sees the current pressed and
     * checked flags.
     */
    override fun drawableStateChanged() {
        super.drawableStateChanged()
        roundHelper.drawableStateChanged(this)

    }
}
