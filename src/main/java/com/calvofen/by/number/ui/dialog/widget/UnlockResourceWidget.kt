/*
 * Pairs the context with a fresh WidgetCallback, whose action is null until a caller sets it.
 */
package com.calvofen.by.number.ui.dialog.widget

import android.content.Context

/** The unlock tip: its button shows a rewarded ad and, when rewarded, runs the unlock (SwitchClickListener). */
class UnlockResourceWidget(@JvmField val context: Context) {
    @JvmField
    val callback = WidgetCallback()
}
