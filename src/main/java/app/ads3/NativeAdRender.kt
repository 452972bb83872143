/*
 * Describes how a native ad is shown: the layout to use and, for each asset, the view id inside it
 * that receives that asset.
 */
package app.ads3

/** A native ad layout and the ids of its asset views; a null id leaves that asset out. */
class NativeAdRender(val layoutId: Int) {
    var iconId: Int? = null
    var headlineId: Int? = null
    var advertiserId: Int? = null
    var starId: Int? = null
    var bodyId: Int? = null
    var mediaId: Int? = null
    var priceId: Int? = null
    var storeId: Int? = null
    var actionId: Int? = null
}
