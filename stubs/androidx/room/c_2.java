// Stand-in for Room's InvalidationTracker internals (lock, trigger state, observer map), which are package-private in room-runtime and so cannot be reached from the copied runnables.
package androidx.room;

import java.io.Closeable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class c_2 {
    public final Object trackerLock = new Object();
    public boolean initialized;
    public Closeable cleanupStatement;
    public final ObservedTableTracker observedTableTracker;
    public final ObserverMap observerMap = new ObserverMap();
    public int syncCount;

    public c_2(int tableCount) {
        this.observedTableTracker = new ObservedTableTracker(tableCount);
    }

    /**
     * Unlike Room, this maps the observer with empty table ids and replaces any existing entry. It
     * neither checks table names nor syncs triggers.
     */
    public void addObserver(Observer observer) {
        synchronized (observerMap) {
            observerMap.put(observer, new ObserverWrapper(observer, new int[0]));
        }
    }

    /**
     * Only counts calls and clears needsSync; Room's version rewrites the database triggers to
     * match the observed tables.
     */
    public void syncTriggers() {
        synchronized (trackerLock) {
            syncCount++;
            observedTableTracker.needsSync = false;
        }
    }

    public static final class ObservedTableTracker {
        public final long[] tableObserversCount;
        public final boolean[] triggerStates;
        public boolean needsSync;

        public ObservedTableTracker(int tableCount) {
            this.tableObserversCount = new long[tableCount];
            this.triggerStates = new boolean[tableCount];
        }
    }

    public abstract static class Observer {
        public abstract void onInvalidated(String[] tables);
    }

    public static final class ObserverWrapper {
        public final Observer observer;
        public final int[] tableIds;

        public ObserverWrapper(Observer observer, int[] tableIds) {
            this.observer = observer;
            this.tableIds = tableIds;
        }

        public void notifyByTableNames(String[] tables) {
            observer.onInvalidated(tables);
        }
    }

    public static final class ObserverMap extends LinkedHashMap<Observer, ObserverWrapper> {
        public ObserverWrapper g(Observer observer) {
            return remove(observer);
        }

        public Iterator<Map.Entry<Observer, ObserverWrapper>> iterator() {
            return entrySet().iterator();
        }
    }
}
