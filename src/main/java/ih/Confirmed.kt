package ih

/** A dialog answered with [value]. */
class Confirmed(val value: Any?)
