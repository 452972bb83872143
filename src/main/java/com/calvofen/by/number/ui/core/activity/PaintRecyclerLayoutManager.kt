/*
 * A horizontal, non-reversed PaintLayoutManager tied to a paint activity that always reports it
 * can scroll horizontally.
 */
package com.calvofen.by.number.ui.core.activity

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ui.paint.PaintActivity
import app.ui.paint.PaintLayoutManager

class PaintRecyclerLayoutManager(
    val host: PaintActivity<ViewDataBinding>,
) : PaintLayoutManager(host, RecyclerView.HORIZONTAL, false) {
    override fun canScrollHorizontally(): Boolean {
        return true
    }
}
