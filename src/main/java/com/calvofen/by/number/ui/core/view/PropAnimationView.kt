/*
 * Its only setup inflates view_prop_animation with attachToRoot true, so the layout's views become
 * children of this frame.
 */
package com.calvofen.by.number.ui.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import oil.art.color.by.number.paint.free.game.pluzzle.R

/** The tool that flies to its button when one is earned. */
class PropAnimationView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    init {
        LayoutInflater.from(context).inflate(R.layout.view_prop_animation, this, true)
    }
}
