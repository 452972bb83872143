package app.paint.core

import model.ItemType

/**
 * Posted when the wallet's count of an item changes; count is the new balance.
 */
data class ItemCountChangedEvent(val itemType: ItemType, val count: Int)
