// Stand-in for Google datatransport's TransportContext.
package transport;

import transportcore.EventPriority;

public final class EventContext {
    public final String backendName;
    public final EventPriority priority;

    public EventContext(String backendName, EventPriority priority) {
        this.backendName = backendName;
        this.priority = priority;
    }

    public EventPriority getPriority() {
        return priority;
    }

    /**
     * There are no extras to carry over, unlike datatransport's TransportContext.
     */
    public EventContext withPriority(EventPriority priority) {
        return new EventContext(backendName, priority);
    }
}
