/*
 * Builds a multi-choice dialog whose two checks start from the ShaderPicker settings. Each toggle
 * writes back at once, so OK only dismisses the dialog.
 */
package app.ui.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.shader.ShaderPicker
import oil.art.color.by.number.paint.free.game.pluzzle.R

/** The painting screen's menu: the vibration and tap-effect settings. */
class PaintMenuDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The order must match the entries of paint_menu_items: index 0 is vibration and index 1
        // is the tap effect.
        val checked = booleanArrayOf(ShaderPicker.openVibration.get(), ShaderPicker.tapEffect.get())
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.paint_menu_title)
            .setMultiChoiceItems(R.array.paint_menu_items, checked) { _, which, isChecked ->
                if (which == 0) ShaderPicker.openVibration.set(isChecked) else ShaderPicker.tapEffect.set(isChecked)
            }
            .setPositiveButton(android.R.string.ok, null)
            .create()
    }
}
