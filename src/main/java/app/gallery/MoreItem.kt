package app.gallery

/**
 * Row at the end of a theme strip; themeId picks the theme that opens.
 */
data class MoreItem(val themeId: String) {

}
