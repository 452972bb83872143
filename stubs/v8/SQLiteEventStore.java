// Stand-in for Google datatransport's SQLiteEventStore (its function type, metadata rows, encoding
// and dropped-event recording).
package v8;

import android.util.SparseIntArray;

public class p_2 {
    public static final l8.b_2 h = new l8.b_2("proto");

    public final SparseIntArray droppedCounts = new SparseIntArray();

    public interface b_2 {
        Object apply(Object value);
    }

    public static final class c_2 {
        public final String name;
        public final String value;

        public c_2(String name, String value) {
            this.name = name;
            this.value = value;
        }

        public c_2(String name, String value, Object unused) {
            this(name, value);
        }
    }

    public void b(int count, r8.c_2.a_2 reason, String logSource) {
        droppedCounts.put(reason.ordinal(), droppedCounts.get(reason.ordinal()) + count);
    }
}
