/*
 * Lays out three equal-width text items and highlights at most one of them; a tap highlights first
 * and then reports the index, while calling select directly only highlights.
 */
package com.calvofen.by.number.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import oil.art.color.by.number.paint.free.game.pluzzle.R

/** The main screen's page bar: one item per page; a tap selects it and calls [onItemSelected]. */
class BottomNavigation @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    var onItemSelected: ((Int) -> Unit)? = null

    /**
     * Width 0 with weight 1 splits the bar evenly; positions 0, 1 and 2 are library, daily and my
     * works, the indices passed to onItemSelected.
     */
    private val items = intArrayOf(R.string.nav_library, R.string.nav_daily, R.string.nav_my_works).mapIndexed { index, title ->
        TextView(context).apply {
            setText(title)
            gravity = Gravity.CENTER
            setOnClickListener { select(index); onItemSelected?.invoke(index) }
            this@BottomNavigation.addView(this, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
    }

    init {
        orientation = HORIZONTAL
    }

    /**
     * An index outside 0 to 2 leaves every item unselected in the normal colour.
     */
    fun select(index: Int) {
        items.forEachIndexed { i, item ->
            item.isSelected = i == index
            item.setTextColor(ContextCompat.getColor(context, if (i == index) R.color.nav_selected else R.color.nav_normal))
        }
    }
}
