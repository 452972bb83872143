/*
 * Row model pairing an untyped category with its untyped resource payload.
 */
package app.gallery

data class Wallpaper(
  val category: Any?,
  val resource: Any?
)
