// Stand-in for Google datatransport's SQLiteEventStore (dropped-event recording).
package store;

import android.util.SparseIntArray;

import encoding.Encoding;
import events.DroppedEvent;

public class EventStore {
    public static final Encoding DEFAULT_ENCODING = new Encoding("proto");

    public final SparseIntArray droppedCounts = new SparseIntArray();

    public interface Function {
        Object apply(Object value);
    }

    public void recordDroppedEvent(int count, DroppedEvent.Reason reason, String logSource) {
        // Counts by reason only and ignores logSource, unlike datatransport's per-source database
        // rows.
        droppedCounts.put(reason.ordinal(), droppedCounts.get(reason.ordinal()) + count);
    }
}
