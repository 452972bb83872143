// Stand-in for the Chartboost SDK (9.4.1, not served): device and session values sent with a tracking event.
package app.ads2;

public class DeviceInfo {
    public String sessionId;
    public int sessionCount;
    public String appId;
    public String sdkVersion;
    public boolean autocacheEnabled;
    public String ccpa;
    public String gdpr;
    public String coppa;
    public String lgpd;
    public int batteryLevel = -1;
    public boolean charging;
    public String deviceId;
    public String country;
    public String connectionType;
    public String language;
    public String make;
    public String model;
    public String osVersion;
    public String platform;
    public String orientation;
    public String timezone;
    public long freeStorage = -1;
    public long availableMemoryMb = -1;
    public int volume = -1;
    public boolean muted;
    public int audioOutput;
    public int interstitialImpressions;
    public int rewardedImpressions;
    public int bannerImpressions;
    public long sessionDuration = -1;

    public static final class BatteryState {
        public int level;
        public boolean charging;
    }
}
