/*
 * Holds the context and a WidgetCallback of its own, whose action is empty at first.
 */
package com.calvofen.by.number.ui.dialog.widget

import android.content.Context

/** The watch-video tip: its subscribe button buys the current subscription (CategoryClickListener). */
class WatchVideoWidget(@JvmField val context: Context) {
    @JvmField
    val callback = WidgetCallback()
}
