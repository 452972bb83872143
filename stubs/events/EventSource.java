// Stand-in for an SDK event source.
package events;

public class EventSource {
    public final java.util.List<Event> delivered = new java.util.ArrayList<>();
}
