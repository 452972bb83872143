package ih

/** A dialog closed without an answer. */
object Dismissed
