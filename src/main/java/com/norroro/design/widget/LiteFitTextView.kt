/*
 * Sets up one-line uniform auto-sizing once, at construction.
 */
package com.norroro.design.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat

/** A TextView that shrinks its text to fit its bounds. */
class LiteFitTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        // One line makes auto-size shrink the text instead of wrapping it, within the library's
        // default size bounds.
        maxLines = 1
        TextViewCompat.setAutoSizeTextTypeWithDefaults(this, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
    }
}
