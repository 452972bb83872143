// Stand-in for Firebase datatransport (not served): sends events.
package app.transport;

import java.util.ArrayList;
import java.util.List;

public class EventTransport {
    public final List<Object> sent = new ArrayList<>();

    public void send(Object event, Object state) {
        sent.add(event);
    }
}
