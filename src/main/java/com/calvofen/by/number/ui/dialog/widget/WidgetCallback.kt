/*
 * A mutable holder for one optional action, null until assigned.
 */
package com.calvofen.by.number.ui.dialog.widget

/** What a tip widget runs after its button started the purchase. */
class WidgetCallback {
    @JvmField
    var action: (() -> Unit)? = null
}
