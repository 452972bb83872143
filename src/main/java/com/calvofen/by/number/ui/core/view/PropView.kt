/*
 * Inflates view_prop into itself and shows a count in its tv_content text view.
 */
package com.calvofen.by.number.ui.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import oil.art.color.by.number.paint.free.game.pluzzle.R

/** A tool button (hint, magic wand ...) with the count the wallet holds. */
class PropView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    init {
        LayoutInflater.from(context).inflate(R.layout.view_prop, this, true)
    }

    fun setNumber(number: Int) {
        // The view is looked up on each call; a count of 12 shows as "12".
        findViewById<TextView>(R.id.tv_content).text = number.toString()
    }
}
