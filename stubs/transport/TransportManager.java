// Stand-in for Firebase Performance's TransportManager.
package transport;

import com.google.firebase.perf.logging.Logger;
import com.google.firebase.perf.v1.PerfMetric;

import java.util.ArrayList;
import java.util.List;

import state.ProcessState;

public class TransportManager {
    public static final Logger logger = new Logger();

    public final List<Object> sent = new ArrayList<>();

    public void send(PerfMetric.Builder builder, ProcessState state) {
        // Only stores the metric and ignores the state; Firebase's manager sends it.
        sent.add(builder.instance);
    }
}
