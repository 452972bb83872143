// Stand-in for the event bus of an outside SDK (not served): an event.
package app.dispatch;

public class Event {
}
