package com.calvofen.by.number.ui.core.svgcustom.imageview

import android.content.Context
import android.util.AttributeSet

/** The paint view of pixel pictures, whose elements are cells. */
class RectImageView(context: Context, attrs: AttributeSet?) : PathImageView(context, attrs)
