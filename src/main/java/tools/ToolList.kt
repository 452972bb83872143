/*
 * Wraps a single tool type in a one-element list.
 */
package tools

import model.ItemType

/** The painting tools a guide can show, by type. */
object ToolList {
    @JvmStatic
    fun byType(type: ItemType): List<ItemType> = listOf(type)
}
