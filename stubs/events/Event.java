// Stand-in for an SDK event.
package events;

public class Event {
}
