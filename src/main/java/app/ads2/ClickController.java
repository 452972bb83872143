/*
 * Handles ad clicks from the first tap to the tracking request. handleClick lets a click through
 * only on a displayed ad, prefers a deep link the device can resolve, and calls performClick.
 * performClick sends an open measurement click signal and routes the URL to the UrlOpener, which
 * reports back through onClickSuccess or onClickFailure. Those record the click result on the
 * renderer's impression listener, and a success may fire the click callback. sendClickRequest
 * posts the click tracking request, and the clickHandled, notifyAfterClick and retargetReinstall
 * fields carry state between these paths.
 */
package app.ads2;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Objects;

public final class ClickController implements ClickHandler {

    public final AdAsset adUnit;
    public final UrlOpener urlOpener;
    public final ClickRequest clickRequest;
    /**
     * When this equals 4, sendClickRequest blanks the creative field and sends no timing values.
     */
    public final int mediaType;
    public final ImpressionIntermediateCallback impressionIntermediateCallback;

    public final OmTracker openMeasurementImpressionCallback;

    public final AdUnitRendererImpressionCallback adUnitRendererImpressionCallback;
    /**
     * Null until handleClick first runs on a displayed ad. After that it is TRUE if the deep link
     * resolved and FALSE otherwise, and sendClickRequest sends it only when it is non-null.
     */
    public Boolean retargetReinstall;

    /**
     * Read by onClickSuccess to decide whether to fire the click callback; any non-null argument
     * to handleClick or performClick overwrites it.
     */
    public boolean notifyAfterClick;

    /**
     * Set by the first accepted handleClick, so later calls return false until
     * setClickHandled(false) clears it.
     */
    public boolean clickHandled;

    public ClickController(AdAsset adUnit, UrlOpener urlOpener, ClickRequest clickRequest, int mediaType, ImpressionIntermediateCallback impressionIntermediateCallback, OmTracker openMeasurementImpressionCallback, AdUnitRendererImpressionCallback adUnitRendererImpressionCallback) {
        Intrinsics.checkNotNullParameter(adUnit, "adUnit");
        Intrinsics.checkNotNullParameter(urlOpener, "urlOpener");
        Intrinsics.checkNotNullParameter(clickRequest, "clickRequest");
        androidx.activity.j_2.checkNotNull(mediaType, "mediaType");
        Intrinsics.checkNotNullParameter(impressionIntermediateCallback, "impressionIntermediateCallback");
        Intrinsics.checkNotNullParameter(openMeasurementImpressionCallback, "openMeasurementImpressionCallback");
        Intrinsics.checkNotNullParameter(adUnitRendererImpressionCallback, "adUnitRendererImpressionCallback");
        this.adUnit = adUnit;
        this.urlOpener = urlOpener;
        this.clickRequest = clickRequest;
        this.mediaType = mediaType;
        this.impressionIntermediateCallback = impressionIntermediateCallback;
        this.openMeasurementImpressionCallback = openMeasurementImpressionCallback;
        this.adUnitRendererImpressionCallback = adUnitRendererImpressionCallback;
    }

    /**
     * Lets callers re-arm or block handleClick by changing the guard flag directly.
     */
    @Override
    public void setClickHandled(boolean clickHandled) {
        this.clickHandled = clickHandled;
    }

    /**
     * Opens a URL directly, skipping the displayed-state check, the deep link lookup and the
     * clickHandled guard that handleClick applies.
     */
    @Override
    public void onClickUrl(Context context, String url, Boolean notifyAfterClick) {
        performClick(context, url, notifyAfterClick);
    }

    /**
     * Called when the opener reports success. It records a click result with no error, then
     * decides whether to notify the click callback.
     */
    @Override
    public void onClickSuccess() {
        AdRenderer renderer = (AdRenderer) this.adUnitRendererImpressionCallback;
        String impressionId = this.adUnit.impressionId;
        ImpressionListener impressionListener = renderer.impressionListener;
        // Without an impression listener nothing is recorded, but the click callback below can
        // still fire.
        if (impressionListener != null) {
            ImpressionReporter reporter = (ImpressionReporter) impressionListener;
            reporter.eventTracker.recordClickResult(impressionId, null, reporter.trackingAdType, reporter.trackingLocation);
        }
        // The callback fires only when notification was requested, the view listener's state is
        // DISPLAYED and the ad type is not EXCLUDED. A null view listener counts as not displayed.
        if (this.notifyAfterClick) {
            AdRenderer intermediateRenderer = (AdRenderer) this.impressionIntermediateCallback;
            ViewListener viewListener = intermediateRenderer.viewListener;
            if ((viewListener == null ? null : viewListener.state) == AdState.DISPLAYED && !Intrinsics.areEqual(intermediateRenderer.adType, AdType.Kinds.EXCLUDED)) {
                intermediateRenderer.clickCallback.onClicked();
            }
        }
    }

    /**
     * Reports a failed click as an error and records a click result with a typed tracking error;
     * nothing happens when the renderer has no impression listener.
     */
    @Override
    public void onClickFailure(String url, sdkerrors.AdErrors.ClickError clickError) {
        AdRenderer renderer = (AdRenderer) this.adUnitRendererImpressionCallback;
        String impressionId = this.adUnit.impressionId;
        ImpressionListener impressionListener = renderer.impressionListener;
        if (impressionListener != null) {
            ImpressionReporter reporter = (ImpressionReporter) impressionListener;
            String errorMessage = new StringBuilder("Click error: ").append(clickError.name()).append(" url: ").append(url).toString();
            reporter.reportError("click_invalid_url_error", errorMessage);
            EventTracker eventTracker = reporter.eventTracker;
            // map the click error to its tracking error type
            int errorType = 2;
            // The switch map turns the enum ordinal into a case number: case 1 keeps type 2, case
            // 2 gives 3, and any other case number gives 1.
            switch (ClickErrorSwitchMap.BY_ORDINAL[clickError.ordinal()]) {
                case 1:
                    break;
                case 2:
                    errorType = 3;
                    break;
                default:
                    errorType = 1;
                    break;
            }
            // The recorded exception carries the same message that was reported above.
            eventTracker.recordClickResult(impressionId, new sdktracking.TrackingError(errorType, new Exception(errorMessage)), reporter.trackingAdType, reporter.trackingLocation);
        }
    }

    /**
     * Signals the click to open measurement, then sends the URL down one of three paths:
     * rejection, opening outside the app, or an asynchronous web open. The outcome comes back
     * through the opener's callback.
     */
    public final void performClick(Context context, String url, Boolean notifyAfterClick) {
        Object signalResult;
        // openMeasurementImpressionCallback must be an OmVideoTracker, or this cast throws
        // ClassCastException.
        SessionWrapper session = ((OmVideoTracker) this.openMeasurementImpressionCallback).session;
        if (session == null) {
            signalResult = null;
        } else {
            // A failure while signaling is logged and does not stop the click.
            try {
                MediaSignal signal = session.findSignal("signalUserInteractionClick");
                if (signal != null) {
                    signal.signal(UserInteraction.CLICK);
                }
            } catch (Exception e) {
                String omLogTag = OmLog.TAG;
                com.applovin.exoplayer2.logging.ErrorLogger.log("Error: ", e, OmLog.TAG);
            }
            // signalResult is non-null whenever a session exists, even if signaling failed.
            signalResult = kotlin.Unit.INSTANCE;
        }
        if (signalResult == null) {
            // no open measurement session
            String tag = ClickLog.TAG;
            String logTag = ClickLog.TAG;
        }
        sdkerrors.AdErrors.ClickError uriInvalid = sdkerrors.AdErrors.ClickError.URI_INVALID;
        boolean isEmpty = true;
        // Null and empty URLs both stay empty and fail with URI_INVALID without being parsed.
        if (url != null && url.length() != 0) {
            isEmpty = false;
        }
        if (isEmpty) {
            this.urlOpener.onOpenResult(this.impressionIntermediateCallback, false, url, uriInvalid);
        } else {
            UrlOpener opener = this.urlOpener;
            ImpressionIntermediateCallback callback = this.impressionIntermediateCallback;
            URI uri = null;
            try {
                uri = new URI(url);
            } catch (URISyntaxException e) {
                // A syntax error leaves uri null, so the failure is reported once and the scheme
                // checks below are skipped.
                opener.onOpenResult(callback, false, url, uriInvalid);
            }
            if (uri != null) {
                String scheme = uri.getScheme();
                // A relative URI such as "page.html" has no scheme and is rejected.
                if (scheme == null) {
                    opener.onOpenResult(callback, false, url, uriInvalid);
                } else if (!scheme.equals("http") && !scheme.equals("https")) {
                    // Any scheme other than http and https, such as market: or a custom app
                    // scheme, is handed to openExternally on the calling thread.
                    opener.openExternally(context, callback, url);
                } else {
                    // http and https URLs are opened on the opener's executor, so their result
                    // arrives later through the callback.
                    UrlOpenTask openTask = new UrlOpenTask(opener, url, context, callback);
                    opener.executor.execute(openTask);
                }
            }
        }
        // This runs after dispatch, so onClickSuccess sees the new value only for results
        // delivered after this point.
        if (notifyAfterClick != null) {
            this.notifyAfterClick = notifyAfterClick.booleanValue();
        }
    }

    /**
     * Returns true only when the ad is DISPLAYED and no click has been handled yet. In that case
     * it disables the view controller and opens the deep link or the regular link.
     */
    @Override
    public boolean handleClick(Context context, Boolean notifyAfterClick, AdState realState) {
        // The flag is recorded even when the click is then refused.
        if (notifyAfterClick != null) {
            this.notifyAfterClick = notifyAfterClick.booleanValue();
        }
        if (realState != AdState.DISPLAYED) {
            return false;
        }
        String url = this.adUnit.link;
        String deepLink = this.adUnit.deepLink;
        boolean deepLinkResolvable = false;
        // deepLink must be non-null; an empty string skips the lookup and the regular link is
        // used.
        if (deepLink.length() > 0) {
            try {
                // The inner try swallows resolution errors, so the outer catch and its log see
                // only a failure from this check.
                Objects.requireNonNull(this.urlOpener);
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    if (!(context instanceof Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    intent.setData(Uri.parse(deepLink));
                    // The deep link counts as resolvable when at least one activity answers a VIEW
                    // intent for it with default matching. For example, two matching apps give a
                    // size of 2, which makes this true.
                    deepLinkResolvable = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
                } catch (Exception e) {
                    // treated as a deep link that cannot be opened
                }
            } catch (Exception e) {
                String tag = DeepLinkLog.TAG;
                com.applovin.exoplayer2.logging.ErrorLogger.log("CBImpression try open deep link: ", e, DeepLinkLog.TAG);
            }
        }
        // retargetReinstall is set on every displayed call, even when the clickHandled guard then
        // refuses the click.
        if (deepLinkResolvable) {
            this.retargetReinstall = Boolean.TRUE;
            url = deepLink;
        } else {
            this.retargetReinstall = Boolean.FALSE;
        }
        if (this.clickHandled) {
            return false;
        }
        this.clickHandled = true;
        ViewListener viewListener = ((AdRenderer) this.impressionIntermediateCallback).viewListener;
        if (viewListener != null) {
            // A null view listener skips disabling the view controller, but the click still
            // proceeds.
            viewListener.viewController.setEnabled(false);
        }
        // The stored flag is passed back in, so performClick rewrites it with the same value.
        performClick(context, url, Boolean.valueOf(this.notifyAfterClick));
        return true;
    }

    /**
     * Builds and submits the click tracking request. location and the two times come from the
     * caller; the other fields come from the ad asset and from retargetReinstall as it stands now.
     */
    @Override
    public void sendClickRequest(String location, Float playbackTime, Float totalTime) {
        AdAsset adAsset = this.adUnit;
        String adId = adAsset.adId;
        String to = adAsset.to;
        String cgn = adAsset.cgn;
        String creative = adAsset.creative;
        int impressionMediaType = this.mediaType;
        Boolean deepLinkFound = this.retargetReinstall;
        // A null asset field throws here, before any request is built.
        Intrinsics.checkNotNullParameter(adId, "adId");
        Intrinsics.checkNotNullParameter(to, "to");
        Intrinsics.checkNotNullParameter(cgn, "cgn");
        Intrinsics.checkNotNullParameter(creative, "creative");
        androidx.activity.j_2.checkNotNull(impressionMediaType, "impressionMediaType");
        ClickRequest request = this.clickRequest;
        ClickRequestCallback callback = new ClickRequestCallback();
        request.getClass();
        // The ClickRequest is shared, so each call replaces its listener with a new callback.
        request.listener = callback;
        // The request uses a fixed host, the click API path, the value 3 and a body from the
        // shared builder, and it is flagged as a click request.
        ApiRequest apiRequest = new ApiRequest("https://live.chartboost.com", "/api/click", request.bodyBuilder.build(), 3, request);
        apiRequest.isClickRequest = true;
        JsonUtils.put(apiRequest.body, "ad_id", adId);
        JsonUtils.put(apiRequest.body, "to", to);
        JsonUtils.put(apiRequest.body, "cgn", cgn);
        JsonUtils.put(apiRequest.body, "creative", creative);
        JsonUtils.put(apiRequest.body, "location", location);
        if (impressionMediaType == 4) {
            JsonUtils.put(apiRequest.body, "creative", "");
        } else if (playbackTime != null && totalTime != null) {
            float floatValue = totalTime.floatValue();
            float millisPerSecond = 1000;
            JsonUtils.put(apiRequest.body, "total_time", Float.valueOf(floatValue / millisPerSecond));
            JsonUtils.put(apiRequest.body, "playback_time", Float.valueOf(playbackTime.floatValue() / millisPerSecond));
            String tag = ClickRequestLog.TAG;
            String logTag = ClickRequestLog.TAG;
        }
        if (deepLinkFound != null) {
            boolean booleanValue = deepLinkFound.booleanValue();
            JsonUtils.put(apiRequest.body, "retarget_reinstall", Boolean.valueOf(booleanValue));
        }
        request.networkService.submit(apiRequest);
    }
}
