// Stand-in for Firebase Performance's CpuMetricReading.
package com.google.firebase.perf.v1;

public final class CpuMetricReading {
    public final long clientTimeUs;

    public CpuMetricReading(long clientTimeUs) {
        this.clientTimeUs = clientTimeUs;
    }
}
