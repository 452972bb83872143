/*
 * Subclasses override onCreate and onDestroy, and the two public calls run them.
 */
package com.norroro.app.libwidgets

import android.content.Context
import android.view.View

/** A view with a lifecycle: [attach] hands it its view and creates it, [detach] destroys it. */
abstract class Widget {
    lateinit var context: Context
    lateinit var view: View

    /**
     * The fields are set before onCreate so subclasses can read them there; before attach, reading
     * either throws.
     */
    fun attach(view: View): Widget {
        this.view = view
        this.context = view.context
        onCreate()
        return this
    }

    fun detach() = onDestroy()

    open fun onCreate() {}

    open fun onDestroy() {}
}
