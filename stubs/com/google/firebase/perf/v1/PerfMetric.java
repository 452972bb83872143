// Stand-in for Firebase Performance's PerfMetric (and its builder).
package com.google.firebase.perf.v1;

public final class PerfMetric {
    public GaugeMetric gaugeMetric;

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Unlike the generated protobuf setter, this one is public and accepts null.
     */
    public void setGaugeMetric(GaugeMetric gaugeMetric) {
        this.gaugeMetric = gaugeMetric;
    }

    public static final class Builder {
        public Object instance = new PerfMetric();

        public void copyOnWrite() {
            PerfMetric copy = new PerfMetric();
            copy.gaugeMetric = ((PerfMetric) instance).gaugeMetric;
            instance = copy;
        }
    }
}
