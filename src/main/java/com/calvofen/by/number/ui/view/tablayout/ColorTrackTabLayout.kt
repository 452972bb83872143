/*
 * Fills a scrollable TabLayout with titles and optional icons, grey when unselected and black when
 * selected.
 */
package com.calvofen.by.number.ui.view.tablayout

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import app.tabs.ColorTrackTabItem
import com.google.android.material.tabs.TabLayout

/**
 * Scrollable tab row whose titles change colour with the selected page.
 */
class ColorTrackTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : TabLayout(context, attrs) {

    init {
        tabMode = MODE_SCROLLABLE
        setTabTextColors(Color.GRAY, Color.BLACK)
    }

    fun setTabItems(items: List<ColorTrackTabItem>) {
        for ((index, item) in items.withIndex()) {
            // Existing tabs are reused by position and missing ones are appended unselected; tabs
            // past the list's end stay, and a null icon leaves any earlier icon in place.
            val tab = getTabAt(index) ?: newTab().also { addTab(it, false) }
            tab.text = item.title
            item.pictureResId?.let { tab.setIcon(it) }
        }
    }
}
