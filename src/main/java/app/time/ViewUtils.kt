/*
 * Helpers that resolve a Context to its Activity and content root, test a screen point against a
 * view's on-screen bounds, and convert dp to pixels.
 */
package app.time

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.RectF
import android.view.View
import android.view.ViewGroup

/**
 * 获得当前界面的rootView
 */
fun Context.findRootView(): ViewGroup? {
    return findActivity(this)?.findViewById<View?>(android.R.id.content) as? ViewGroup
}

/**
 * 判断点:x,y是否在view范围内
 */
fun isPointInView(view: View, x: Float, y: Float): Boolean {
    val location = IntArray(2)
    // x and y must be screen coordinates, because the bounds come from getLocationOnScreen.
    // RectF.contains excludes the right and bottom edges.
    view.getLocationOnScreen(location)
    val viewX = location[0].toFloat()
    val viewY = location[1].toFloat()
    return RectF(
        viewX, viewY, (location[0] + view.width).toFloat(), (location[1] + view.height).toFloat()
    ).contains(x, y)
}

/**
 * 从一个context获取activity
 */
fun findActivity(context: Context?): Activity? {
    if (context == null) return null
    if (context is Activity) return context
    // Unwraps ContextWrapper layers recursively until an Activity is found. Any other context
    // gives null.
    if (context is ContextWrapper) return findActivity(context.baseContext)
    return null
}

/** [value] dp in pixels. */
fun dp(value: Int): Int = AppConfig.dpToPx(value)
