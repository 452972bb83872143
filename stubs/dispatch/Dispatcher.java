// Stand-in for an SDK event dispatcher.
package dispatch;

import events.Event;
import events.EventSource;

public final class Dispatcher {
    public static void deliver(EventSource source, Event event) {
        source.delivered.add(event);
    }
}
