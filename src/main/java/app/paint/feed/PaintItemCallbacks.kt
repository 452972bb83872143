package app.paint.feed

import com.calvofen.by.number.data.model.PaintWorkItem
import paintlist.PaintListItem

/**
 * The click result of a daily picture: the library's unlock flow on the daily page.
 */
fun DailyUnlockCallback(item: PaintWorkItem, fragment: PaintLibraryFragment): LibraryBlockedClickAction =
    LibraryBlockedClickAction(item, fragment, PaintListItem(1, item))

/**
 * The click result of a category picture: the library's unlock flow on the category screen.
 */
fun PaintItemCallback(item: PaintWorkItem, host: PaintLibraryFragment, listItem: PaintListItem): LibraryBlockedClickAction =
    LibraryBlockedClickAction(item, host, listItem)
