package app.ui.paint

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/** The palette's layout. */
open class PaintLayoutManager(host: Context, orientation: Int, reverse: Boolean) :
    LinearLayoutManager(host, orientation, reverse)
