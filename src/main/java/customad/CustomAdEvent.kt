package customad

/**
 * Posted by the in-house ad screens for the ad [adId]: [type] 0 shown, 1 display error, 2 click,
 * 3 reward, 4 closed.
 */
data class CustomAdEvent(val adId: Int, val type: Int)
