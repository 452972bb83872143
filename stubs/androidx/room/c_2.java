// Stand-in for Room's InvalidationTracker internals (lock, trigger state, observer map), which are package-private in room-runtime and so cannot be reached from the copied runnables.
package androidx.room;

import java.io.Closeable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class c_2 {
    public final Object l = new Object();
    public boolean g;
    public Closeable h;
    public final a_2 i;
    public final ObserverMap j = new ObserverMap();
    public int syncCount;

    public c_2(int tableCount) {
        this.i = new a_2(tableCount);
    }

    public void a(b_2 observer) {
        synchronized (j) {
            j.put(observer, new c_3(observer, new int[0]));
        }
    }

    public void f() {
        synchronized (l) {
            syncCount++;
            i.d = false;
        }
    }

    public static final class a_2 {
        public final long[] a;
        public final boolean[] b;
        public boolean d;

        public a_2(int tableCount) {
            this.a = new long[tableCount];
            this.b = new boolean[tableCount];
        }
    }

    public abstract static class b_2 {
        public abstract void onInvalidated(String[] tables);
    }

    public static final class c_3 {
        public final b_2 observer;
        public final int[] b;

        public c_3(b_2 observer, int[] tableIds) {
            this.observer = observer;
            this.b = tableIds;
        }

        public void b(String[] tables) {
            observer.onInvalidated(tables);
        }
    }

    public static final class ObserverMap extends LinkedHashMap<b_2, c_3> {
        public c_3 g(b_2 observer) {
            return remove(observer);
        }

        public Iterator<Map.Entry<b_2, c_3>> iterator() {
            return entrySet().iterator();
        }
    }
}
