package com.calvofen.by.number.ui.core.activity

import android.os.Bundle
import android.os.Vibrator
import android.view.View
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

class PaintPixelActivity : PaintActivity<PropPanelBinding>() {
    override fun onPixelClick(command: SvgCommands.PaintCommand, x: Float, y: Float): Boolean {
        // Only paintable, unpainted regions start painting. Other taps do nothing and still return
        // false.
        if (command.paintable && !command.painted) {
            start(command.regionId)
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
