// Stand-in for the event bus of an outside SDK (not served): delivers events to its subscribers.
package app.dispatch;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class EventDispatcher {
    public final List<Consumer<Event>> subscribers = new ArrayList<>();

    public static void dispatch(EventDispatcher dispatcher, Event event) {
        for (Consumer<Event> subscriber : dispatcher.subscribers) {
            subscriber.accept(event);
        }
    }
}
