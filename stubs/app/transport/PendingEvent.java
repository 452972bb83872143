// Stand-in for Firebase datatransport (not served): an event waiting to be sent.
package app.transport;

public class PendingEvent {
    public final Object event;
    public final Object state;

    public PendingEvent(Object event, Object state) {
        this.event = event;
        this.state = state;
    }
}
