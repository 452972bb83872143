// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which is not served.
package com.google.android.gms.ads;

public class AdapterResponseInfo {
    private final String adSourceId;
    private final String adapterClassName;
    private final long latencyMillis;

    public AdapterResponseInfo(String adSourceId, String adapterClassName, long latencyMillis) {
        this.adSourceId = adSourceId;
        this.adapterClassName = adapterClassName;
        this.latencyMillis = latencyMillis;
    }

    public String getAdSourceId() { return adSourceId; }

    public String getAdapterClassName() { return adapterClassName; }

    public long getLatencyMillis() { return latencyMillis; }
}
