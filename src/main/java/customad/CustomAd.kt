package customad

/** An in-house (cross-promotion) ad. */
interface CustomAd {
    var destroyed: Boolean

    fun destroy()
}
