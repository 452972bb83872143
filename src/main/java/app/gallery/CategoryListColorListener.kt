package app.gallery

import android.graphics.drawable.GradientDrawable
import com.calvofen.by.number.data.model.CategoryWorkResource

class CategoryListColorListener(
  private val resource: CategoryWorkResource,
  private val holder: CategoryListAdapter.CategoryListViewHolder
) : (Int, Int) -> Unit {
  /**
   * The primary argument is unused. The top stop is color with its alpha byte cleared, so
   * 0xFF336699 fades from 0x00336699 down to 0xFF336699.
   */
  override fun invoke(color: Int, primary: Int) {
    resource.mainThumbColor = color
    // Gradient from the fully transparent main color to the opaque one
    val gradientDrawable = GradientDrawable(
      GradientDrawable.Orientation.TOP_BOTTOM,
      arrayOf(
        color and 0xffffff or
            (((0 * 255f).toInt()).coerceIn(0, 255) shl 24), color
      ).toIntArray()
    )

    // Set the gradient as the background of the gradient view
    holder.gradientView.background = gradientDrawable
  }
}
