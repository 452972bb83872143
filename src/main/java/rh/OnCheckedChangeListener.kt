/*
 * Single-method callback for a view's checked state, usable as a lambda.
 */
package rh

import android.view.View

fun interface OnCheckedChangeListener {
    fun onCheckedChanged(view: View, checked: Boolean)
}
