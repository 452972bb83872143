// Stand-in for Firebase Performance's CpuGaugeCollector.
package gauges;

import com.google.firebase.perf.logging.Logger;
import com.google.firebase.perf.v1.CpuMetricReading;

import java.util.concurrent.ConcurrentLinkedQueue;

import time.Timer;

public class CpuCollector {
    public static final Logger logger = new Logger();

    public final ConcurrentLinkedQueue<CpuMetricReading> readings = new ConcurrentLinkedQueue<>();

    public CpuMetricReading collectReading(Timer timer) {
        return new CpuMetricReading(timer.getMicros());
    }
}
