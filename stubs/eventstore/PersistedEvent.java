// Stand-in for Google datatransport's PersistedEvent.
package eventstore;

import transport.EventContext;
import transport.EventRecord;

public abstract class PersistedEvent {
    public abstract long getId();

    public abstract EventContext getContext();

    public abstract EventRecord getEvent();
}
