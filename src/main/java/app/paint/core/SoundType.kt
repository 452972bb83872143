package app.paint.core

/** The sounds of the painting screen. */
enum class SoundType { PAINT_CLICK }
