// Stand-in for Firebase Performance's GaugeMetric.
package com.google.firebase.perf.v1;

public final class GaugeMetric {
}
