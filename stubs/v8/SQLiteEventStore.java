// Stand-in for Google datatransport's SQLiteEventStore (its function type, metadata rows, encoding
// and dropped-event recording).
package v8;

import android.util.SparseIntArray;

public class SQLiteEventStore {
    public static final l8.Encoding PROTOBUF_ENCODING = new l8.Encoding("proto");

    public final SparseIntArray droppedCounts = new SparseIntArray();

    public interface Function {
        Object apply(Object value);
    }

    public static final class Metadata {
        public final String name;
        public final String value;

        public Metadata(String name, String value) {
            this.name = name;
            this.value = value;
        }

        public Metadata(String name, String value, Object unused) {
            this(name, value);
        }
    }

    public void recordLogEventDropped(int count, r8.LogEventDropped.Reason reason, String logSource) {
        // Counts in memory by reason and ignores logSource; datatransport writes a row per source
        // and reason.
        droppedCounts.put(reason.ordinal(), droppedCounts.get(reason.ordinal()) + count);
    }
}
