/*
 * Keeps its context and its own WidgetCallback, whose action starts as null.
 */
package com.calvofen.by.number.ui.dialog.widget

import android.content.Context

/** The premium tip: its button buys the current subscription (ThemeClickListener). */
class PremiumTipWidget(@JvmField val context: Context) {
    @JvmField
    val callback = WidgetCallback()
}
