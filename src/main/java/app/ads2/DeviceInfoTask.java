/*
 * Runnable that performs one of several bundled actions chosen by kind, casting target and the two
 * arguments to whatever that action needs. For kind 0 it gathers a snapshot of session, consent,
 * battery, locale, orientation, storage, memory and audio state into a DeviceInfo, then queues an
 * EventRequest for a tracking event on the tracker's request queue. Kind 1 and every other kind
 * pass the three values to static methods on the target's classes. The casts throw
 * ClassCastException if the constructor arguments don't match the kind.
 */
package app.ads2;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.LocaleList;
import android.os.StatFs;
import android.view.ViewGroup;

import com.google.firebase.perf.session.SessionManager;

import java.util.Locale;

import app.consent.ConsentEntry;
import app.device.DeviceUtils;
import app.util.EnumOrdinals;

public final class DeviceInfoTask implements Runnable {
    // Selects which of the bundled tasks run() performs.
    public final int kind;
    /**
     * For kind 0 this is an AnalyticsTracker, whose queue, request context builder, context and
     * preferences supply the event.
     */
    public final Object target;
    /**
     * For kind 0 this is the TrackingTarget whose id names the event; null is treated as an empty
     * id, which sends nothing.
     */
    public final Object firstArg;
    /**
     * For kind 0 this is the TrackingEvent placed in the queued request.
     */
    public final Object secondArg;

    public DeviceInfoTask(Object target, Object firstArg, Object secondArg, int kind) {
        this.kind = kind;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) this.target;
                TrackingTarget trackingTarget = (TrackingTarget) this.firstArg;
                TrackingEvent trackingEvent = (TrackingEvent) this.secondArg;
                // A null target leaves the id empty, and the check below then drops the event
                // without queueing anything.
                String targetId = "";
                if (trackingTarget != null) {
                    targetId = trackingTarget.id;
                }
                // Nothing is sent when the tracker has no request queue or the id is empty.
                if (analyticsTracker.requestQueue != null && targetId.length() > 0) {
                    TrackingRequestQueue trackEventRequestQueue = analyticsTracker.requestQueue;
                    RequestContext requestContext = analyticsTracker.requestContextBuilder.build();
                    Context context = analyticsTracker.context;
                    IdentityInfo identityInfo = requestContext.identity;
                    // The session is read from a second build() of the builder, not from
                    // requestContext.
                    SessionInfo sessionInfo = analyticsTracker.requestContextBuilder.build().session;
                    String connectionType = requestContext.connectivity.connectionType;
                    SdkPreferences sdkPreferences = analyticsTracker.sdkPreferences;
                    String appId = requestContext.appId;
                    DeviceInfo deviceInfo = new DeviceInfo();
                    // Every failure while collecting is swallowed, so the request below is still
                    // queued with whatever fields were filled before the error.
                    try {
                        if (context != null) {
                            try {
                                // Without a session the id is empty and the count is -1.
                                String sessionId = (sessionInfo == null) ? "" : sessionInfo.id;
                                int sessionCount;
                                if (sessionInfo == null) {
                                    sessionCount = -1;
                                } else {
                                    sessionCount = sessionInfo.count;
                                }
                                deviceInfo.sessionId = sessionId;
                                deviceInfo.sessionCount = sessionCount;
                                deviceInfo.appId = appId;
                                deviceInfo.sdkVersion = "9.4.1";
                                deviceInfo.autocacheEnabled = false;
                                // A missing CCPA entry leaves that field unset. A missing GDPR
                                // entry becomes "-1", and missing COPPA or LGPD entries become
                                // empty strings.
                                ConsentEntry usPrivacy = sdkPreferences.get("us_privacy");
                                if (usPrivacy != null) {
                                    deviceInfo.ccpa = (String) usPrivacy.getConsent();
                                }
                                ConsentEntry gdpr = sdkPreferences.get("gdpr");
                                if (gdpr != null) {
                                    deviceInfo.gdpr = (String) gdpr.getConsent();
                                } else {
                                    deviceInfo.gdpr = "-1";
                                }
                                ConsentEntry coppa = sdkPreferences.get("coppa");
                                if (coppa != null) {
                                    deviceInfo.coppa = coppa.getConsent().toString();
                                } else {
                                    deviceInfo.coppa = "";
                                }
                                ConsentEntry lgpd = sdkPreferences.get("lgpd");
                                if (lgpd != null) {
                                    deviceInfo.lgpd = lgpd.getConsent().toString();
                                } else {
                                    deviceInfo.lgpd = "";
                                }
                                int sdkInt = Build.VERSION.SDK_INT;
                                Object batteryInfo = null;
                                // The battery read has its own try, so a failure leaves battery
                                // level and charging at their defaults while collection continues.
                                try {
                                    Object systemService = context.getSystemService("batterymanager");
                                    BatteryManager batteryManager = systemService instanceof BatteryManager ? (BatteryManager) systemService : null;
                                    if (batteryManager != null) {
                                        // Capacity is the remaining charge as a percentage.
                                        // Charging is queried only from API 23 on and is false
                                        // before that.
                                        int intProperty = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
                                        boolean isCharging = false;
                                        if (sdkInt >= Build.VERSION_CODES.M) {
                                            isCharging = batteryManager.isCharging();
                                        }
                                        DeviceInfo.BatteryState batteryState = new DeviceInfo.BatteryState();
                                        batteryState.level = intProperty;
                                        batteryState.charging = isCharging;
                                        batteryInfo = batteryState;
                                    }
                                } catch (Exception ignored) {
                                }

                                if(batteryInfo != null) {
                                    DeviceInfo.BatteryState batteryState = (DeviceInfo.BatteryState) batteryInfo;
                                    deviceInfo.batteryLevel = batteryState.level;
                                    deviceInfo.charging = batteryState.charging;
                                }

                                // Without identity info the id is "unknown"; otherwise the primary
                                // id is used, falling back to the secondary id when the primary is
                                // null.
                                deviceInfo.deviceId = identityInfo == null ? "unknown" : identityInfo.primaryId != null ? identityInfo.primaryId : identityInfo.fallbackId;
                                deviceInfo.country = Locale.getDefault().getCountry();
                                deviceInfo.connectionType = connectionType;
                                // From API 24 the language comes from the first entry of the
                                // default LocaleList, and before that from the default Locale.
                                deviceInfo.language = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? LocaleList.getDefault().get(0).getLanguage() : Locale.getDefault().getLanguage();
                                deviceInfo.make = Build.MANUFACTURER;
                                deviceInfo.model = Build.MODEL;
                                deviceInfo.osVersion = "Android " + Build.VERSION.RELEASE;
                                // Platform is set to the compared vendor string only when the make
                                // equals it ignoring case, and to "Android" otherwise.
                                deviceInfo.platform = "Amazon".equalsIgnoreCase(deviceInfo.make) ? "Amazon" : "Android";
                                String orientation = "unknown";
                                // The orientation's ordinal indexes a mapping table. Values 1 to 4
                                // count as landscape, 5 to 8 as portrait, and anything else stays
                                // "unknown".
                                switch (DeviceUtils.OrientationMapping.VALUES[EnumOrdinals.ordinal(DeviceUtils.getOrientation(context))]) {
                                    case 1:
                                    case 2:
                                    case 3:
                                    case 4:
                                        orientation = "landscape";
                                        break;
                                    case 5:
                                    case 6:
                                    case 7:
                                    case 8:
                                        orientation = "portrait";
                                        break;
                                    default:
                                        break;
                                }
                                deviceInfo.orientation = orientation;
                                deviceInfo.timezone = DeviceUtils.getTimezone();
                                // -1 marks free storage that could not be read, when StatFs fails
                                // on the cache subdirectory.
                                long freeStorage = -1;
                                try {
                                    freeStorage = new StatFs(context.getCacheDir().toString() + "/.chartboost").getAvailableBytes();
                                } catch (Exception ignored) {
                                }
                                deviceInfo.freeStorage = freeStorage;
                                long availableMemory = -1;
                                try {
                                    Runtime runtime = Runtime.getRuntime();
                                    // Available heap is the max heap minus the bytes in use (total
                                    // minus free), in MiB. With a 256 MiB max, 64 MiB total and 16
                                    // MiB free it gives 256 − 48 = 208.
                                    availableMemory = (runtime.maxMemory() - (runtime.totalMemory() - runtime.freeMemory())) / 1048576;
                                } catch (Exception ignored) {
                                }
                                deviceInfo.availableMemoryMb = availableMemory;
                                Object volumeService = context.getSystemService("audio");
                                AudioManager audioManager = volumeService instanceof AudioManager ? (AudioManager) volumeService : null;
                                // Volume is the music stream's level as a truncated percentage of
                                // its maximum, so 7 of 15 gives 46; it is -1 when there is no
                                // audio service.
                                deviceInfo.volume = audioManager == null ? -1 : (int) ((((float) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)) / ((float) audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC))) * 100.0f);
                                AudioManager ringerManager = null;
                                try {
                                    ringerManager = (AudioManager) context.getSystemService("audio");
                                } catch (Exception ignored) {
                                }

                                // Muted means the ringer is in any mode other than normal, that is
                                // silent or vibrate.
                                deviceInfo.muted = ringerManager != null && ringerManager.getRingerMode() != AudioManager.RINGER_MODE_NORMAL;
                                Object outputService = context.getSystemService("audio");
                                AudioManager outputManager = outputService instanceof AudioManager ? (AudioManager) outputService : null;
                                int audioOutput;
                                if (outputManager != null) {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        // From API 23 only the first output device decides:
                                        // built-in speaker gives 0, wired headphones 1, Bluetooth
                                        // A2DP 2, anything else 3, and no devices 0.
                                        AudioDeviceInfo[] devices = outputManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
                                        if (devices.length <= 0) {
                                            audioOutput = 0;
                                        } else {
                                            AudioDeviceInfo audioDeviceInfo = devices[0];
                                            audioOutput = audioDeviceInfo.getType() == AudioDeviceInfo.TYPE_BUILTIN_SPEAKER ? 0 : audioDeviceInfo.getType() == AudioDeviceInfo.TYPE_WIRED_HEADPHONES ? 1 : audioDeviceInfo.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP ? 2 : 3;
                                        }
                                    } else {
                                        // Before API 23 the output is 0 while the speakerphone is
                                        // on and 3 otherwise.
                                        audioOutput = 0;
                                        if (!outputManager.isSpeakerphoneOn()) {
                                            audioOutput = 3;
                                        }
                                    }
                                } else {
                                    audioOutput = 0;
                                }
                                deviceInfo.audioOutput = audioOutput;

                                // Without a session the impression counts are 0 and the duration
                                // is -1.
                                deviceInfo.interstitialImpressions = sessionInfo == null ? 0 : sessionInfo.interstitialImpressions;
                                deviceInfo.rewardedImpressions = sessionInfo == null ? 0 : sessionInfo.rewardedImpressions;
                                deviceInfo.bannerImpressions = sessionInfo == null ? 0 : sessionInfo.bannerImpressions;
                                deviceInfo.sessionDuration = sessionInfo == null ? -1 : sessionInfo.duration;
                            } catch (Exception ignored) {
                            }
                        }
                    } catch (Exception ignored) {
                    }
                    // The request is queued even when the context was null or collection failed,
                    // so it may carry a partly filled DeviceInfo.
                    trackEventRequestQueue.add(new EventRequest(targetId, trackingEvent, deviceInfo));
                }
                
                break;

            case 1:
                // kind 1: the casts require a SessionManager, a Context and an ie.PerfSession.
                SessionManager.b((SessionManager) this.target, (Context) this.firstArg, (ie.PerfSession ) this.secondArg);
                break;

            default:
                // Any kind other than 0 and 1 takes this branch, so an unknown kind casts its
                // values here too.
                com.inmobi.media.i7_2.a((com.inmobi.media.i7_2) this.target, (com.inmobi.media.q7_2) this.firstArg, (ViewGroup) this.secondArg);
                break;

        }
    }
}
