/*
 * Wraps a loaded NativeAd as a BaseAd and draws it into a container, using the layout and view ids
 * of a NativeAdRender. render puts a new NativeAdView in the container, inflates the layout into
 * it and registers each view it finds as the matching asset view. Only after that does it check
 * isValid, fill the views from the ad and hand the ad to the NativeAdView. Failure is reported
 * through adEventListener, which setAdEventListener sets and markConsumed clears.
 */
package app.ads3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import ads.AdShowListener
import ads.BaseAd
import app.time.TaggedLogger
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.norroro.ads.AcbAdPlacementId

class NativeAdWidget(placementId: AcbAdPlacementId) : BaseAd(placementId) {

    /**
     * This must be set before render. While it is null, isValid returns false and render reports
     * ad_invalid.
     */
    var nativeAd: NativeAd? = null
    internal var adEventListener: AdShowListener? = null


    /**
     * Destroys the ad and drops the listener, but nativeAd stays non-null. After this call,
     * isValid depends only on BaseAd.isValid.
     */
    override fun markConsumed() {
        consumed = true
        nativeAd?.destroy()
        adEventListener = null
    }

    override fun isValid(): Boolean {
        return nativeAd != null && super.isValid()
    }

    fun setAdEventListener(listener: AdShowListener?) {
        adEventListener = listener
    }

    fun render(
        parentContainer: ViewGroup,
        render: NativeAdRender
    ) {
        with(TaggedLogger("LiteAdsTAG").addParts("AcbNativeAdWidget")) {
            val adView: NativeAdView = NativeAdView(parentContainer.context)
            adView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // Clearing the container first means repeated render calls leave only the newest ad
            // view in it.
            parentContainer.removeAllViews()
            parentContainer.addView(adView)

            val inflater: LayoutInflater =
                LayoutInflater.from(parentContainer.context)
            // With attachToRoot set to true, the layout is placed inside adView, so the ids looked
            // up below are descendants of parentContainer.
            inflater.inflate(
                render.layoutId,
                adView,
                true,
            )
            // Every asset id is optional. A null id skips the lookup, and a lookup that finds no
            // view gives null, so every later call on that view becomes a no-op.
            val adIconView = render.iconId?.run {
                parentContainer.findViewById<ImageView?>(this).also {
                    adView.iconView = it
                }
            }

            val adHeadline = render.headlineId?.run {
                parentContainer.findViewById<TextView?>(this).also {
                    adView.headlineView = it
                }
            }

            val adAdvertiser = render.advertiserId?.run {
                parentContainer.findViewById<TextView?>(this).also {
                    adView.advertiserView = it
                }
            }

            val adStar = render.starId?.run {
                parentContainer.findViewById<RatingBar?>(this).also {
                    adView.starRatingView = it
                }
            }

            val adBody = render.bodyId?.run {
                parentContainer.findViewById<TextView?>(this).also {
                    adView.bodyView = it
                }
            }

            val adMedia = render.mediaId?.run {
                parentContainer.findViewById<MediaView?>(this).also {
                    adView.mediaView = it
                }
            }

            val adPrice = render.priceId?.run {
                parentContainer.findViewById<TextView?>(this).also {
                    adView.priceView = it
                }
            }

            val adStore = render.storeId?.run {
                parentContainer.findViewById<TextView?>(this).also {
                    adView.storeView = it
                }
            }

            val adAction = render.actionId?.run {
                parentContainer.findViewById<TextView?>(this).also {
                    adView.callToActionView = it
                }
            }


            // Validity is checked only after inflation. An invalid ad therefore still leaves the
            // unfilled layout in the container while the listener receives ad_invalid.
            if (!isValid()) {
                adEventListener?.onAdFailedToShow("ad_invalid")
                return
            }

            nativeAd?.setOnPaidEventListener { it: AdValue? ->

            }

            // Each optional asset view is hidden first and shown only when the ad supplies that
            // asset, so a missing asset leaves no empty slot.
            nativeAd?.let { ad ->
                adIconView?.visibility = View.GONE
                ad.icon?.let {
                    adIconView?.visibility = View.VISIBLE
                    adIconView?.setImageDrawable(it.drawable)
                }

                // The headline is assigned without a null check. A missing headline clears the
                // text but does not hide the view.
                adHeadline?.text = ad.headline

                adAdvertiser?.visibility = View.GONE
                ad.advertiser?.let {
                    adAdvertiser?.visibility = View.VISIBLE
                    adAdvertiser?.text = it
                }

                adStar?.visibility = View.GONE
                ad.starRating?.let {
                    // A rating of zero or less keeps the stars hidden. For example, 4.5 shows the
                    // bar at 4.5f, while 0.0 stays hidden.
                    if (it > 0) {
                        adStar?.visibility = View.VISIBLE
                        adStar?.rating = it.toFloat()
                    }
                }
                adBody?.visibility = View.GONE
                ad.body?.let {
                    adBody?.visibility = View.VISIBLE
                    adBody?.text = it
                }


                val mediaContent = ad.mediaContent
                // Unlike the other assets, the media view is not hidden when mediaContent is null;
                // it simply receives no content.
                mediaContent?.let { mediaContent ->
                    log("hasVideoContent = " + mediaContent.hasVideoContent() + "  duration = " + mediaContent.duration)
                    adMedia?.mediaContent = mediaContent
                }

                adPrice?.visibility = View.GONE
                ad.price?.let {
                    adPrice?.visibility = View.VISIBLE
                    adPrice?.text = it
                }

                adStore?.visibility = View.GONE
                ad.store?.let {
                    adStore?.visibility = View.VISIBLE
                    adStore?.text = it
                }

                adAction?.visibility = View.GONE
                val action = ad.callToAction
                // Empty call-to-action text is treated as missing. For the other text assets, only
                // null hides the view.
                if (!action.isNullOrEmpty()) {
                    adAction?.visibility = View.VISIBLE
                    adAction?.text = action
                }

                // This runs after every asset view has been registered and filled, so the
                // NativeAdView gets the ad with its views already in place.
                adView?.setNativeAd(ad)
            }
        }
    }
}
