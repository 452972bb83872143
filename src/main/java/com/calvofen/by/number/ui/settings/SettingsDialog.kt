/*
 * Fills four rows of the settings layout in initView and ties each to a preference. Two switches
 * cover vibration and tap effect, and a third row cycles the region pattern. A premium row closes
 * this dialog and shows the subscription dialog. rectMode only decides which shader-type
 * preference the pattern row uses. show queues the dialog with DialogManager rather than showing
 * it at once, and returns its Boolean.
 */
package com.calvofen.by.number.ui.settings

import android.content.Context
import android.os.Bundle
import app.binding.SettingsBinding
import app.dialog.queue.DialogEntry
import app.dialog.queue.DialogManager
import app.shader.ShaderPicker
import app.shader.ShaderTypes
import com.calvofen.by.number.ui.subscribe.SubscribeDialog
import oil.art.color.by.number.paint.free.game.pluzzle.R
import prefs.StringPreference
import ui.BaseBindingDialog

/**
 * The settings: vibration, tap effect, the region pattern (shader type) of the path pictures or,
 * with [rectMode], of the pixel pictures, and the way to VIP. Each row writes the preference that
 * the painting screens read.
 */
class SettingsDialog(context: Context, private val rectMode: Boolean = false) :
    BaseBindingDialog<SettingsBinding>(context) {

    /**
     * A getter, so each read goes to the preference that rectMode picks.
     */
    private val shaderType: StringPreference<Int>
        get() = if (rectMode) ShaderPicker.rectPaintShaderType else ShaderPicker.paintShaderType

    override fun getLayoutId(bundle: Bundle?): Int = R.layout.layout_settings

    override fun initView() {
        val binding = mViewBinding
        binding.switchOne.titleText.setText(R.string.settings_vibration)
        // Each switch starts from the stored value and writes every change back at once.
        binding.switchOne.switchView.isChecked = ShaderPicker.openVibration.get()
        binding.switchOne.switchView.setOnCheckedChangeListener { _, checked -> ShaderPicker.openVibration.set(checked) }

        binding.switchTwo.titleText.setText(R.string.settings_tap_effect)
        binding.switchTwo.switchView.isChecked = ShaderPicker.tapEffect.get()
        binding.switchTwo.switchView.setOnCheckedChangeListener { _, checked -> ShaderPicker.tapEffect.set(checked) }

        binding.highlightItem.titleText.setText(R.string.settings_region_pattern)
        showShaderType()
        binding.highlightItem.root.setOnClickListener {
            // Each tap picks the next pattern, after the last one the first again.
            shaderType.set((shaderType.get() + 1) % ShaderTypes.shaderTypes.size)
            // Refreshes the row text after each change so it matches the stored value.
            showShaderType()
        }

        binding.normalItem.titleText.setText(R.string.settings_premium)
        binding.normalItem.valueText.text = ""
        binding.normalItem.root.setOnClickListener {
            dismiss()
            SubscribeDialog.show(context)
        }
    }

    private fun showShaderType() {
        // The stored type counts from 0 but shows from 1: type 0 appears as 1, type 2 as 3.
        mViewBinding.highlightItem.valueText.text =
            context.getString(R.string.settings_region_pattern_value, shaderType.get() + 1)
    }

    companion object {
        /** Queues the settings in the popup queue. */
        @JvmStatic
        @JvmOverloads
        fun show(context: Context, rectMode: Boolean = false): Boolean =
            DialogManager.enqueue(context, DialogEntry(SettingsDialog(context, rectMode)))
    }
}
