package app.ads2;

import android.os.SystemClock;

import mediation.MediationInfo;

import java.net.URL;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EventRequest extends ApiRequest {

    public final TrackingEvent event;
    public final DeviceInfo session;
    public final EventPayloadBuilder bodyBuilder;

    public EventRequest(final String urlString, final TrackingEvent event, final DeviceInfo session) {
        // Scheme plus host and the path are split from the same URL; each falls back to "" when
        // the URL cannot be parsed.
        super(
                endpointOf(urlString),
                pathOf(urlString),
                null
        );
        // Cleared so this request does not require a unique id.
        requiresUniqueId = false;
        this.event = event;
        this.session = session;
        bodyBuilder = new EventPayloadBuilder();

        // Mediation keys are added to the base body only when both the mediation info and its body
        // fields exist.
        final MediationInfo mediationInfo = event.mediation;
        if (mediationInfo == null) {
            return;
        }
        final MediationBodyFields fields = mediationInfo.bodyFields();
        if (fields == null) {
            return;
        }

        JsonUtils.put(body, "mediation", fields.name);
        JsonUtils.put(body, "mediation_version", fields.version);
        JsonUtils.put(body, "adapter_version", fields.adapterVersion);
    }

    private static String endpointOf(final String url) {
        String ret = "";
        final URL methodsUrl = util.UrlUtils.toUrl(url);
        try {
            if (methodsUrl != null) {
                ret = methodsUrl.getProtocol() + "://" + methodsUrl.getHost();
            }
        } catch (Exception e) {
            String message = "getEndpointFromUrl: " + url + " : " + e.toString();
        }
        return ret;
    }

    private static String pathOf(final String url) {
        String ret = "";
        final URL methodsUrl = util.UrlUtils.toUrl(url);
        try {
            if (methodsUrl != null) {
                ret = methodsUrl.getPath();
            }
        } catch (Exception e) {
            String message = "getPathFromUrl: " + url + " : " + e.toString();
        }
        return ret;
    }

    /**
     * The body is a JSON array with at most one event. When event or session is null, or a
     * JSONException is thrown before the final put, it is "[]".
     */
    @Override
    public HttpResultData buildRequest() {
        final JSONArray events = new JSONArray();
        final JSONObject eventJson = new JSONObject();
        if (event != null && session != null) {
            try {
                final TrackAdInfo ad = event.trackAd;
                // Both ids default to "" only when there is no ad; an ad's own fields are passed
                // through unchanged.
                String impressionId = "";
                String creativeId;
                if (ad != null) {
                    impressionId = ad.impressionId;
                    creativeId = ad.creativeId;
                } else {
                    creativeId = "";
                }
                String adType = event.impressionAdType;
                // Only the ad_type field gets the lowercased value, using the default locale;
                // appendPayload still receives the original.
                if (adType != null) {
                    adType = adType.toLowerCase();
                }
                final JSONObject payload = new JSONObject();
                payload.put("chartboost_sdk_autocache_enabled", session.autocacheEnabled);
                payload.put("chartboost_sdk_gdpr", session.gdpr);
                final String ccpa = session.ccpa;
                // Consent values are sent only when non-empty, so an absent key means no value.
                if (ccpa != null && ccpa.length() > 0) {
                    payload.put("chartboost_sdk_ccpa", ccpa);
                }
                final String coppa = session.coppa;
                if (coppa != null && coppa.length() > 0) {
                    payload.put("chartboost_sdk_coppa", coppa);
                }
                final String lgpd = session.lgpd;
                if (lgpd != null && lgpd.length() > 0) {
                    payload.put("chartboost_sdk_lgpd", lgpd);
                }
                final MediationInfo mediationInfo = event.mediation;
                // Mediation details go on the event object, not inside payload.
                if (mediationInfo != null) {
                    eventJson.put("mediation_sdk", mediationInfo.sdkName);
                    eventJson.put("mediation_sdk_version", mediationInfo.sdkVersion);
                    eventJson.put("mediation_sdk_adapter_version", mediationInfo.adapterVersion);
                }
                payload.put("device_battery_level", session.batteryLevel);
                payload.put("device_charging_status", session.charging);
                payload.put("device_language", session.language);
                payload.put("device_timezone", session.timezone);
                payload.put("device_volume", session.volume);
                payload.put("device_mute", session.muted);
                payload.put("device_audio_output", session.audioOutput);
                payload.put("device_storage", session.freeStorage);
                payload.put("device_low_memory_warning", session.availableMemoryMb);
                // Milliseconds since boot, not counting deep sleep.
                payload.put("device_up_time", SystemClock.uptimeMillis());
                // Runs before session_duration is put, so that key replaces any same-named value
                // the builder wrote.
                bodyBuilder.appendPayload(payload, session, event.impressionAdType);
                payload.put("session_duration", session.sessionDuration);
                eventJson.put("session_id", session.sessionId);
                eventJson.put("session_count", session.sessionCount);
                eventJson.put("event_name", event.name);
                eventJson.put("event_message", event.message);
                eventJson.put("event_type", com.google.android.gms.internal.measurement.a_2.c(event.type));
                // the timestamp is sent in seconds
                eventJson.put("event_timestamp", event.timestamp / 1000L);
                eventJson.put("event_latency", event.latency);
                eventJson.put("ad_type", adType);
                eventJson.put("ad_impression_id", impressionId);
                eventJson.put("ad_creative_id", creativeId);
                eventJson.put("app_id", session.appId);
                eventJson.put("chartboost_sdk_version", session.sdkVersion);
                // org.json removes a key put with null, so these three keys never appear in the
                // output.
                eventJson.put("framework", null);
                eventJson.put("framework_version", null);
                eventJson.put("framework_adapter_version", null);
                eventJson.put("device_id", session.deviceId);
                eventJson.put("device_make", session.make);
                eventJson.put("device_model", session.model);
                eventJson.put("device_os_version", session.osVersion);
                eventJson.put("device_platform", session.platform);
                eventJson.put("device_country", session.country);
                eventJson.put("device_connection_type", session.connectionType);
                eventJson.put("device_orientation", session.orientation);
                eventJson.put("payload", payload);
                events.put(eventJson);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        final String requestBody = events.toString();
        final HashMap<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");
        final String clientHeader = sdk.SdkInfo.clientHeader();
        headers.put("X-Chartboost-Client", clientHeader);
        headers.put("X-Chartboost-API", "9.4.1");
        // getBytes() uses the platform default charset, UTF-8 on Android.
        return new HttpResultData(headers, requestBody.getBytes(), "application/json");
    }
}
