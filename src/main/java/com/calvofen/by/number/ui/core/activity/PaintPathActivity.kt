/*
 * Paints path-based pictures and adds a zoom-back button, a looping click effect and the handling
 * of the tap-colour guide bubble. onPaintReady posts the guide check to the paint view. While that
 * bubble is in the root view, dispatchTouchEvent consumes every press outside the header. Presses
 * on the colour panel do nothing, and presses elsewhere zoom to the first region and fill it if it
 * is still unpainted. onScaleChanged shows the zoom-back button only above scale 2.
 */
package com.calvofen.by.number.ui.core.activity

import android.graphics.Color
import android.graphics.Matrix
import android.graphics.PointF
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import app.binding.PaintViewBinding
import app.prop.lookup.GuideBubbleView
import d6.EffectConfig
import d6.EffectRenderer
import oil.art.color.by.number.paint.free.game.pluzzle.R
import app.ui.paint.PaintActivity
import app.ui.paint.PaintClickListener
import app.ui.paint.SwitchRunnable
import app.time.findRootView
import app.time.isPointInView

class PaintPathActivity : PaintActivity<PaintViewBinding>() {
    companion object {
        const val STATIC_INIT = 0
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int = R.layout.activity_paint_path

    override fun initPaint() {
        super.initPaint()
    }

    override fun onPaintReady() {
        // The tap-colour guide, until the first fill (SwitchRunnable kind 0 checks tapGuideShown).
        getPaintView().post(SwitchRunnable(this, 0))
    }

    override fun onScaleChanged(x: Float, y: Float, scale: Float): Boolean {
        // For example, scale 2.5 shows the button, while exactly 2 hides it.
        if (scale > 2f) {
            binding.ivZoomBack.visibility = View.VISIBLE
        } else {
            binding.ivZoomBack.visibility = View.GONE
        }
        return false
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Touches on the header always pass through normally, even while the guide bubble is
        // shown.
        if (isPointInView(this.getHeaderView(), ev.rawX, ev.rawY)) {
            return super.dispatchTouchEvent(ev)
        }
        if (ev.action == MotionEvent.ACTION_DOWN) {
            // 存在选色提示气泡时拦截按下事件
            val panelView = this.findRootView()?.findViewWithTag<View>(GuideBubbleView.Type.BUBBLE_TAPCOLOR)
            if (panelView != null) {
                // A press on the panel is consumed without being dispatched, so the panel's
                // controls don't react while the bubble is up.
                if (isPointInView(this.getPanelView(), ev.rawX, ev.rawY)) {
                    return true
                }
                // 点击面板外任意位置: 放大到第一个区域并为其填色
                val pathImage = getPathImageView()
                if (pathImage.commands.isNotEmpty()) {
                    val targetCommandFirst = pathImage.commands[0]
                    if (!targetCommandFirst.painted) {
                        // Zooming happens only below 3x, so a view that is already zoomed in stays
                        // where it is.
                        if (pathImage.zoom.scale < 3f) {
                            val center = targetCommandFirst.getCenter()
                            val currentMatrix = pathImage.resource.getFitMatrix(
                                pathImage.resource.width.toFloat(),
                                pathImage.resource.height.toFloat()
                            )
                            // The region centre is in picture units. It is mapped first through
                            // the fit matrix, which places the picture in the view, and then
                            // through the current zoom matrix, giving the view point that zoomTo
                            // uses as its focal point.
                            val points = floatArrayOf(center.x, center.y)
                            currentMatrix.mapPoints(points)
                            val centerF = PointF(points[0], points[1])

                            val finalMatrix = Matrix()
                            finalMatrix.set(pathImage.zoom.matrix)

                            val floats = FloatArray(2)
                            finalMatrix.mapPoints(floats, floatArrayOf(centerF.x, centerF.y))
                            pathImage.zoom.zoomTo(3f, floats[0], floats[1], true)
                        }
                        pathImage.fillAt(0f, 0f, targetCommandFirst)
                    }
                }
                // Only the down event is consumed here; later events of the same gesture still
                // reach super.dispatchTouchEvent.
                return true
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun initView() {
        super.initView()

        binding.ivZoomBack.setOnClickListener(
            PaintClickListener(
                this@PaintPathActivity,
                0
            )
        )

        // 初始化点击特效配置
        binding.clickEffect.effectConfig =
            EffectConfig(1).apply {
                autoLoop = true
                renderer = EffectRenderer(
                    this@PaintPathActivity,
                    32,
                    intArrayOf(
                        R.drawable.ic_default_heart,
                        R.drawable.ic_default_star
                    ),
                    intArrayOf(
                        Color.parseColor("#E96D71")
                    )
                )
            }
    }
}
