package com.calvofen.by.number.ui.core.activity

import android.graphics.RectF
import android.os.Bundle
import android.os.Vibrator
import android.view.View
import android.widget.ImageView
import app.binding.PropPanelBinding
import d6.EffectConfig
import oil.art.color.by.number.paint.free.game.pluzzle.R
import app.shader.ShaderPicker
import app.ui.paint.PaintActivity
import app.time.dp
import app.dialog.queue.DialogEntry
import app.dialog.queue.DialogManager
import v5.GuideManager
import v5.GuideStep
import app.svg.commands.SvgCommands
import com.calvofen.by.number.ui.settings.SettingsDialog
import app.paint.core.UserAssetManager
import com.calvofen.by.number.ui.core.view.PropView
import model.ItemType
import paint.PaintMode

class PaintPixelActivity : PaintActivity<PropPanelBinding>() {
    /** The bomb or bucket spent and waiting for the tap that fills, else null. */
    private var armedProp: ItemType? = null

    override fun canUse(propView: PropView, kind: ItemType): Boolean {
        if (!super.canUse(propView, kind)) return false
        if (kind == ItemType.BOMB || kind == ItemType.BUCKET) armedProp = kind
        return true
    }

    /**
     * Bomb: the open cells around [cell]; bucket: the open cells of its colour number that touch
     * it, one after the other. Each fills in its own colour, as the magic wand's do.
     */
    private fun fillWithProp(kind: ItemType, cell: SvgCommands.PaintCommand, x: Float, y: Float) {
        val open = paintState.document?.elements?.filter { !it.painted && !it.isLocked } ?: return
        // Cells touch when their bounds, grown by half a cell, overlap: the 8 around a cell.
        fun around(c: SvgCommands.PaintCommand) = RectF(c.bounds).apply { inset(-c.bounds.width() / 2, -c.bounds.height() / 2) }
            .let { area -> open.filter { RectF.intersects(area, it.bounds) } }
        val cells = if (kind == ItemType.BOMB) around(cell) else {
            val joined = linkedSetOf(cell)
            val queue = ArrayDeque(listOf(cell))
            while (queue.isNotEmpty()) around(queue.removeFirst()).filter { it.id == cell.id && joined.add(it) }.forEach(queue::add)
            joined.filter { !it.painted && !it.isLocked }
        }
        cells.forEach { getPaintView().applyPaint(x, y, it, PaintMode.MAGIC_WAND) }
        getPaintView().redrawPaths(cells)
    }

    override fun onPixelClick(command: SvgCommands.PaintCommand, x: Float, y: Float): Boolean {
        armedProp?.let {
            armedProp = null
            fillWithProp(it, command, x, y)
            return false
        }
        // Only paintable, unpainted regions start painting. Other taps do nothing and still return
        // false.
        if (command.paintable && !command.painted) {
            fillRegion(command.regionId)
            // Vibration follows the user's setting and lasts 50 ms.
            if (ShaderPicker.openVibration.get()) {
                (getSystemService("vibrator") as Vibrator).vibrate(50)
            }
        }
        return false
    }

    override fun onScaleChanged(x: Float, y: Float, scale: Float): Boolean  {
        binding.clickEffect.setScale(scale)
        return false
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int = R.layout.activity_paint_pixel

    override fun initView() {
        super.initView()
        // The settings here pick the region pattern of the pixel pictures.
        findViewById<View>(R.id.iv_settings).setOnClickListener { SettingsDialog.show(this, true) }

        // 初始化点击特效配置
        binding.clickEffect.effectConfig =
            EffectConfig(0).apply {
                particleCount = 12
                duration = 300
                maxRadius = dp(100)
                spacing = dp(10)
            }

        // Bomb and bucket: each shows its count and spends one, as the magic wand does.
        for ((id, kind, icon) in listOf(Triple(R.id.iv_btn_bomb, ItemType.BOMB, R.drawable.ic_prop_bomb),
                Triple(R.id.iv_btn_bucket, ItemType.BUCKET, R.drawable.ic_prop_bucket))) {
            findViewById<PropView>(id).let { prop ->
                prop.findViewById<ImageView>(R.id.iv_icon).setImageResource(icon)
                prop.setNumber(UserAssetManager.getItemCount(kind))
                prop.setOnClickListener { canUse(prop, kind) }
            }
        }

        // The flag is set before the guide is queued, so the guide appears only once, even if this
        // screen is created again.
        if (!GuideManager.isShownFlag.get()) {
            GuideManager.isShownFlag.set(true)
            // 显示新手引导
            val guide = GuideManager(
                this, listOf(
                    GuideStep.SCALE,
                    GuideStep.CLICK_PAINT,
                    GuideStep.LONG_PAINT,
                    GuideStep.BOMB,
                    GuideStep.BUCKET,
                    GuideStep.MAGIC_WAND
                )
            )
            // The guide goes through the dialog queue, and its steps run in the listed order.
            DialogManager.enqueue(this, DialogEntry(guide))
        }
    }
}
