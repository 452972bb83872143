/*
 * Adds nothing to FrameLayout and has only the constructor that layout inflation calls, so it is
 * created from XML.
 */
package com.calvofen.by.number.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The cover shown while the picture loads. */
class LoadingPaintView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    companion object {
        @JvmField
        val STATIC_INIT = 0
    }
}
