/*
 * Two-button dialog on the AppCompat light dialog theme. Continue reports onClose(false) and quit
 * reports onClose(true), each after the dialog is dismissed. The listener is optional and read at
 * click time, so it only has to be set before a click.
 */
package com.norroro.ads.sdk.custom.reward

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.R

class RewardQuitDialog(context: Context) : Dialog(context, R.style.Theme_AppCompat_Light_Dialog) {

    companion object {
        const val DEFAULT_CODE = 0
    }

    interface OnCloseListener {
        fun onClose(quit: Boolean)
    }

    var closeListener: OnCloseListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout and ids are fully qualified because the imported R here is AppCompat's.
        setContentView(oil.art.color.by.number.paint.free.game.pluzzle.R.layout.dialog_acb_reward_close)

        findViewById<View>(oil.art.color.by.number.paint.free.game.pluzzle.R.id.reward_quit_continue).setOnClickListener {
            dismiss()
            closeListener?.onClose(false)
        }
        findViewById<View>(oil.art.color.by.number.paint.free.game.pluzzle.R.id.reward_quit_quit).setOnClickListener {
            dismiss()
            closeListener?.onClose(true)
        }


    }

}
