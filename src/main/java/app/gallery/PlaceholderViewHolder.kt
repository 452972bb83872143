/*
 * Holds a row view with no lookups or binding of its own.
 */
package app.gallery

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class PlaceholderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
}
