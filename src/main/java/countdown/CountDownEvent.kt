package countdown

/** A countdown's state: code 0 started, 1 tick, 2 finished, 3 stopped; [left] ms remain. */
class CountDownEvent(val tag: String, val code: Int, val left: Long)
