/*
 * Builds the HTTP request that reports one tracking event, as a JSON array, with device and
 * session data. The constructor splits the target URL into endpoint and path for the base request
 * and adds mediation name and versions to the inherited body. buildRequest then reads the event
 * and device info to fill a top-level event object and a nested payload of device state and
 * privacy flags. It returns the JSON text as bytes with fixed JSON and client headers.
 */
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
    public final DeviceInfo deviceInfo;
    public final EventPayloadBuilder bodyBuilder;

    public EventRequest(final String urlString, final TrackingEvent event, final DeviceInfo deviceInfo) {
        // The base request gets the scheme and host joined by "://" as endpoint and the URL path
        // as path; when the URL can't be parsed, both are "".
        super(
                endpointOf(urlString),
                pathOf(urlString),
                null
        );
        requiresUniqueId = false;
        this.event = event;
        this.deviceInfo = deviceInfo;
        bodyBuilder = new EventPayloadBuilder();

        // The final fields are assigned above these early returns, so every path leaves them set;
        // mediation fields go into the body only when the event has mediation info and that info
        // has body fields.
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
        // When toUrl returns null the endpoint stays "", so the request is built with no endpoint
        // instead of throwing.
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
     * The body is a JSON array with at most one event. When event or deviceInfo is null, or a
     * JSONException is thrown before the final put, it is "[]".
     */
    @Override
    public HttpResultData buildRequest() {
        final JSONArray events = new JSONArray();
        final JSONObject eventJson = new JSONObject();
        if (event != null && deviceInfo != null) {
            try {
                final TrackAdInfo ad = event.trackAd;
                // Without ad info, both the impression and creative ids are sent as "" and not
                // dropped.
                String impressionId = "";
                String creativeId;
                if (ad != null) {
                    impressionId = ad.impressionId;
                    creativeId = ad.creativeId;
                } else {
                    creativeId = "";
                }
                String adType = event.impressionAdType;
                // The ad type is lowercased with the default locale; a null type stays null.
                if (adType != null) {
                    adType = adType.toLowerCase();
                }
                final JSONObject payload = new JSONObject();
                payload.put("chartboost_sdk_autocache_enabled", deviceInfo.autocacheEnabled);
                payload.put("chartboost_sdk_gdpr", deviceInfo.gdpr);
                final String ccpa = deviceInfo.ccpa;
                // Empty or null privacy strings are left out of the payload, not sent as "".
                if (ccpa != null && ccpa.length() > 0) {
                    payload.put("chartboost_sdk_ccpa", ccpa);
                }
                final String coppa = deviceInfo.coppa;
                if (coppa != null && coppa.length() > 0) {
                    payload.put("chartboost_sdk_coppa", coppa);
                }
                final String lgpd = deviceInfo.lgpd;
                if (lgpd != null && lgpd.length() > 0) {
                    payload.put("chartboost_sdk_lgpd", lgpd);
                }
                final MediationInfo mediationInfo = event.mediation;
                // Mediation SDK details go on the top-level event object, not into the payload.
                if (mediationInfo != null) {
                    eventJson.put("mediation_sdk", mediationInfo.sdkName);
                    eventJson.put("mediation_sdk_version", mediationInfo.sdkVersion);
                    eventJson.put("mediation_sdk_adapter_version", mediationInfo.adapterVersion);
                }
                payload.put("device_battery_level", deviceInfo.batteryLevel);
                payload.put("device_charging_status", deviceInfo.charging);
                payload.put("device_language", deviceInfo.language);
                payload.put("device_timezone", deviceInfo.timezone);
                payload.put("device_volume", deviceInfo.volume);
                payload.put("device_mute", deviceInfo.muted);
                payload.put("device_audio_output", deviceInfo.audioOutput);
                payload.put("device_storage", deviceInfo.freeStorage);
                payload.put("device_low_memory_warning", deviceInfo.availableMemoryMb);
                payload.put("device_up_time", SystemClock.uptimeMillis());
                bodyBuilder.appendPayload(payload, deviceInfo, event.impressionAdType);
                // Put after appendPayload, so it replaces any session_duration that call may have
                // added.
                payload.put("session_duration", deviceInfo.sessionDuration);
                eventJson.put("session_id", deviceInfo.sessionId);
                eventJson.put("session_count", deviceInfo.sessionCount);
                eventJson.put("event_name", event.name);
                eventJson.put("event_message", event.message);
                eventJson.put("event_type", com.google.android.gms.internal.measurement.a_2.wireValue(event.type));
                // the timestamp is sent in seconds
                eventJson.put("event_timestamp", event.timestamp / 1000L);
                eventJson.put("event_latency", event.latency);
                eventJson.put("ad_type", adType);
                eventJson.put("ad_impression_id", impressionId);
                eventJson.put("ad_creative_id", creativeId);
                eventJson.put("app_id", deviceInfo.appId);
                eventJson.put("chartboost_sdk_version", deviceInfo.sdkVersion);
                // With org.json, putting null removes the key, so these three framework keys never
                // appear in the event.
                eventJson.put("framework", null);
                eventJson.put("framework_version", null);
                eventJson.put("framework_adapter_version", null);
                eventJson.put("device_id", deviceInfo.deviceId);
                eventJson.put("device_make", deviceInfo.make);
                eventJson.put("device_model", deviceInfo.model);
                eventJson.put("device_os_version", deviceInfo.osVersion);
                eventJson.put("device_platform", deviceInfo.platform);
                eventJson.put("device_country", deviceInfo.country);
                eventJson.put("device_connection_type", deviceInfo.connectionType);
                eventJson.put("device_orientation", deviceInfo.orientation);
                eventJson.put("payload", payload);
                // The event is appended only if every put above succeeded; a JSONException leaves
                // the array empty.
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
        // The body bytes use the platform's default charset, which on Android is UTF-8.
        return new HttpResultData(headers, requestBody.getBytes(), "application/json");
    }
}
