package events

/** Posted by the splash: [type] 1 while it shows, 2 when it is done. */
data class SplashEvent(val type: Int)
