// Stand-in for an SDK event listener.
package events;

public interface EventListener {
    void onEvent(Event event);
}
