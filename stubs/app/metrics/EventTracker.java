// Stand-in for Flurry Analytics' event tracker (FlurryAgent internals, obfuscated name), which is
// not served. It keeps every logged event so tests can read them.
package app.metrics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class EventTracker {
    private static final EventTracker INSTANCE = new EventTracker();

    /** Logged events: name and parameters. */
    public final List<Map.Entry<String, Map<Object, Object>>> events = new ArrayList<>();

    public static EventTracker instance() {
        return INSTANCE;
    }

    public void logEvent(String eventId, int type, Map<Object, Object> params, boolean timed, boolean unused) {
        events.add(new java.util.AbstractMap.SimpleEntry<>(eventId, new HashMap<>(params)));
    }
}
