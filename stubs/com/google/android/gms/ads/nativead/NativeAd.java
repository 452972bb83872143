// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which is not served.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

/** A native ad from the stand-in, with plain test assets. */
public class NativeAd {
    private final ResponseInfo responseInfo = new ResponseInfo();
    private final MediaContent mediaContent = new MediaContent();
    private OnPaidEventListener onPaidEventListener;
    private boolean destroyed;

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    public ResponseInfo getResponseInfo() { return responseInfo; }

    /**
     * This asset and those below are fixed test values, the same on every call, unlike the SDK,
     * where they come from the served ad.
     */
    public Image getIcon() {
        return new Image() {
            @Override
            public Drawable getDrawable() {
                return new ColorDrawable(0xFF4285F4);
            }
        };
    }

    public String getHeadline() { return "Test Ad"; }

    public String getAdvertiser() { return "Test Advertiser"; }

    public Double getStarRating() { return 4.5; }

    public String getBody() { return "Test ad body"; }

    public MediaContent getMediaContent() { return mediaContent; }

    public String getPrice() { return null; }

    public String getStore() { return null; }

    public String getCallToAction() { return "Install"; }

    public OnPaidEventListener getOnPaidEventListener() { return onPaidEventListener; }

    public void setOnPaidEventListener(OnPaidEventListener listener) { onPaidEventListener = listener; }

    public boolean isDestroyed() { return destroyed; }

    public void destroy() { destroyed = true; }
}
