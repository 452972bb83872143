/*
 * Reports playback outcomes for one ad unit. On video completion it posts a video-complete API
 * request carrying the unit's ad id, cgn, reward and location. When a rewarded ad's impression is
 * shown, it posts a reward notification to the UI thread. The constructor rejects null arguments,
 * and the same complete request object is reused for each completion, with its callback replaced
 * every time.
 */
package app.ads2;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class VideoCompleteTracker implements ImpressionListener {
    public final AdAsset adUnit;
    public final AdType adType;
    public final CompleteRequest completeRequest;
    public final AdUnitRendererImpressionCallback callback;

    public VideoCompleteTracker(AdAsset adUnit, AdType adType, CompleteRequest completeRequest, AdUnitRendererImpressionCallback adUnitRendererImpressionCallback) {
        Intrinsics.checkNotNullParameter(adUnit, "adUnit");
        Intrinsics.checkNotNullParameter(adType, "adType");
        Intrinsics.checkNotNullParameter(completeRequest, "completeRequest");
        Intrinsics.checkNotNullParameter(adUnitRendererImpressionCallback, "adUnitRendererImpressionCallback");
        this.adUnit = adUnit;
        this.adType = adType;
        this.completeRequest = completeRequest;
        this.callback = adUnitRendererImpressionCallback;
    }

    @Override
    public void onVideoComplete(String location, Float playbackTime, Float totalDuration) {
        String adId = this.adUnit.adId;
        String cgn = this.adUnit.cgn;
        int reward = this.adUnit.rewardAmount;
        String rewardCurrency = this.adUnit.rewardCurrency;

        // The unit's ad id, cgn and reward currency must be non-null; a null one throws before any
        // request is built.
        Intrinsics.checkNotNullParameter(adId, "adId");
        Intrinsics.checkNotNullParameter(cgn, "cgn");
        Intrinsics.checkNotNullParameter(rewardCurrency, "rewardCurrency");
        CompleteRequest request = this.completeRequest;

        VideoCompleteListener videoCompleteListener = new VideoCompleteListener();
        Objects.requireNonNull(request);
        // The request's callback is replaced with a fresh listener before the API request is
        // created from it.
        request.callback = videoCompleteListener;
        ApiRequest videoCompleteRequest = new ApiRequest("https://live.chartboost.com", "/api/video-complete", request.requestContextBuilder.build(), 3, request);
        JsonUtils.put(videoCompleteRequest.body, "location", location);
        JsonUtils.put(videoCompleteRequest.body, "reward", reward);
        JsonUtils.put(videoCompleteRequest.body, "currency-name", rewardCurrency);
        JsonUtils.put(videoCompleteRequest.body, "ad_id", adId);
        // This path always sends force_close as false.
        JsonUtils.put(videoCompleteRequest.body, "force_close", Boolean.FALSE);
        JsonUtils.put(videoCompleteRequest.body, "cgn", cgn);

        // Timing fields are added only when both values are present, and each is divided by 1000,
        // so 15000 and 30000 become 15.0 and 30.0.
        if (playbackTime != null && totalDuration != null) {
            JsonUtils.put(videoCompleteRequest.body, "total_time", Float.valueOf(totalDuration / 1000));
            JsonUtils.put(videoCompleteRequest.body, "playback_time", Float.valueOf(playbackTime / 1000));
            String tag = SendLogTag.TAG;
            StringBuilder sb = new StringBuilder();
            sb.append("TotalDuration: ");
            sb.append(totalDuration);
            sb.append(" PlaybackTime: ");
            sb.append(playbackTime);
            String msg = sb.toString();
            Intrinsics.checkNotNullParameter(msg, "msg");

        }
        // The request goes out through the network service held by the complete request.
        request.networkService.submit(videoCompleteRequest);
    }

    @Override
    public void showImpression() {
        // Interstitial impressions send nothing here, and types other than interstitial and
        // rewarded are ignored.
        if (this.adType == AdType.Interstitial.INSTANCE) {
            String tag = ImpressionLogTag.TAG;
        } else if (this.adType == AdType.Rewarded.INSTANCE) {
            String location = this.adUnit.location;
            int rewardAmount = this.adUnit.rewardAmount;
            AdUnitListener listener = ((AdRenderer) this.callback).adUnitListener;
            // When the renderer has no listener the reward is not reported; otherwise the
            // notification is posted to the dispatcher's UI handler with the unit's location and
            // reward amount.
            if (listener != null) {
                AdCallbackDispatcher dispatcher = (AdCallbackDispatcher) listener;
                dispatcher.uiPoster.uiHandler.post(new RewardNotifier(dispatcher.callback, dispatcher.ad, location, rewardAmount));
            }
        }
    }
}
