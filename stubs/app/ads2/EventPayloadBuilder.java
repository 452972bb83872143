// Stand-in for the Chartboost SDK (9.4.1, not served): adds the session impression counts to an event payload.
package app.ads2;

import org.json.JSONException;
import org.json.JSONObject;

public class EventPayloadBuilder {
    public void appendPayload(JSONObject payload, DeviceInfo info, String adType) throws JSONException {
        payload.put("session_impression_interstitial_count", info.interstitialImpressions);
        payload.put("session_impression_rewarded_count", info.rewardedImpressions);
        payload.put("session_impression_banner_count", info.bannerImpressions);
    }
}
