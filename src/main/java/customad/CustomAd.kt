/*
 * An in-house ad is only required to offer destroy.
 */
package customad

/** An in-house (cross-promotion) ad. */
interface CustomAd {
    fun destroy()
}
