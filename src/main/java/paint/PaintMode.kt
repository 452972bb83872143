package paint

/** How a tap paints; PaintView branches on the position of each constant. */
enum class PaintMode { NORMAL, START, MOVE, MAGIC_WAND }
