/*
 * Pairs a card's layout type with its content, which may be any object; toString shows both.
 */
package paintlist

/**
 * One card of a picture grid. type 2 is a landscape card (oriLayout 1), type 1 a portrait one.
 */
class PaintListItem(val type: Int, val item: Any) {
    override fun toString(): String = "PaintListItem(type=$type, item=$item)"
}
