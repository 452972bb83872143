// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which is not served.
package com.google.android.gms.ads;

import java.util.Collections;
import java.util.List;

public class ResponseInfo {
    private final String responseId;
    private final AdapterResponseInfo loaded;

    /** The stand-in serves every ad from the AdMob network itself. */
    public ResponseInfo() {
        this.responseId = java.util.UUID.randomUUID().toString();
        // Fixed adapter and 1 ms latency for every ad, unlike real mediated responses.
        this.loaded = new AdapterResponseInfo("5450213213286189855", "com.google.ads.mediation.admob.AdMobAdapter", 1);
    }

    public String getResponseId() { return responseId; }

    public String getMediationAdapterClassName() { return loaded.getAdapterClassName(); }

    public AdapterResponseInfo getLoadedAdapterResponseInfo() { return loaded; }

    public List<AdapterResponseInfo> getAdapterResponses() { return Collections.singletonList(loaded); }
}
