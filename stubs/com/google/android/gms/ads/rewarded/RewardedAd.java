// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which is not served.
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.ResponseInfo;

public class RewardedAd {
    private final ResponseInfo responseInfo = new ResponseInfo();
    private OnPaidEventListener onPaidEventListener;
    private FullScreenContentCallback fullScreenContentCallback;
    private boolean immersiveMode;

    /** Loads from the stand-in: a fill or a no-fill, delivered on the main thread. */
    public static void load(android.content.Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        // Ignores the context, ad unit id and request, unlike the SDK, which fetches an ad for
        // that unit.
        MobileAds.answer(() -> callback.onAdLoaded(new RewardedAd()), callback::onAdFailedToLoad);
    }

    public ResponseInfo getResponseInfo() { return responseInfo; }

    public OnPaidEventListener getOnPaidEventListener() { return onPaidEventListener; }

    public void setOnPaidEventListener(OnPaidEventListener listener) { onPaidEventListener = listener; }

    public FullScreenContentCallback getFullScreenContentCallback() { return fullScreenContentCallback; }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) { fullScreenContentCallback = callback; }

    /**
     * Stored but never read here; the SDK applies it when it shows the ad.
     */
    public void setImmersiveMode(boolean immersive) { immersiveMode = immersive; }

    public void show(android.app.Activity activity, OnUserEarnedRewardListener rewardListener) {
        MobileAds.present(activity, fullScreenContentCallback, onPaidEventListener,
                () -> rewardListener.onUserEarnedReward(new RewardItem()));
    }
}
