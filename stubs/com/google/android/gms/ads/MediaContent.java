// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which is not served.
package com.google.android.gms.ads;

public class MediaContent {
    /**
     * Always false here; the real SDK reports whether the loaded ad has video.
     */
    public boolean hasVideoContent() { return false; }

    public float getDuration() { return 0f; }
}
