/*
 * Shows a data-bound widget as a popup by adding its view straight onto the activity's root view
 * instead of a dialog window, and takes part in the popup queue through PopupDialog. show sets
 * isShowing and attaches the view; dismiss detaches it, clears the flag and then calls the
 * listener given to setDismissListener.
 */
package com.calvofen.by.number.ui.base.view

import android.app.Activity
import android.view.ViewGroup
import app.time.findRootView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import com.norroro.app.libcommon.ui.base.view.BaseWidget
import base.BaseViewModel
import app.dialog.queue.DismissListener
import app.dialog.queue.PopupDialog

abstract class BaseWindowWidget<V : ViewDataBinding, VM : BaseViewModel> : BaseWidget<V, VM>(),
    PopupDialog {
    @JvmField
    var isShowing = false
    @JvmField
    var listener: DismissListener? = null

    override fun show(activity: Activity?, manager: FragmentManager) {
        // The flag is set even when activity is null or has no root view, in which case nothing is
        // attached.
        isShowing = true
        activity?.findRootView()?.addView(view)
    }

    /** Takes the widget off the screen and lets the popup queue move on. */
    open fun dismiss() {
        (view.parent as? ViewGroup)?.removeView(view)
        isShowing = false
        listener?.onDismiss()
    }

    override fun getTag(): String {
        // The tag is the runtime class name, so two instances of the same subclass report the same
        // tag.
        return javaClass.simpleName
    }

    override fun isShowing(): Boolean {
        return isShowing
    }

    override fun setDismissListener(listener: DismissListener?) {
        this.listener = listener
    }
}
