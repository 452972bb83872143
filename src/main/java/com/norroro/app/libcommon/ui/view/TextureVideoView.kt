package com.norroro.app.libcommon.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView

/** The surface the in-house video ads play on. */
class TextureVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextureView(context, attrs)
