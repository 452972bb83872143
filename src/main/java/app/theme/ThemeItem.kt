package app.theme

/**
 * One cell of a wallpaper row: type 0 opens the row's category, other types carry a picture.
 */
class ThemeItem(val type: Int, val data: Any?)
