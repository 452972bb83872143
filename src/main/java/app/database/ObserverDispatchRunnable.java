package app.database;

import com.inmobi.ads.InMobiAudio;
import com.inmobi.media.j1_2;
import com.inmobi.media.x0_2;
import com.vungle.ads.b_2$b;

import java.util.Arrays;

import tasks.CallbackHost;
import transitions.StateController;

public final class ObserverDispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ObserverDispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                androidx.room.d_2 client = (androidx.room.d_2) this.target;
                androidx.room.c_2 tracker = client.invalidationTracker;
                androidx.room.c_2.Observer observer = client.observer;
                androidx.room.c_2.ObserverWrapper wrapper;
                // The observer is removed under observerMap's lock. A null result means it was not
                // registered, and then nothing else changes.
                synchronized (tracker.observerMap) {
                    wrapper = tracker.observerMap.g(observer);
                }
                if (wrapper != null) {
                    androidx.room.c_2.ObservedTableTracker tableTracker = tracker.observedTableTracker;
                    int[] tableIds = wrapper.tableIds;
                    int[] copyOf = Arrays.copyOf(tableIds, tableIds.length);
                    boolean needsSync = false;
                    synchronized (tableTracker) {
                        // Each listed table's count drops by one; a count going from 1 to 0 sets needsSync
                        // and marks that syncTriggers() is needed. Example: counts [2, 1] and ids {0, 1}
                        // become [1, 0], with needsSync true.
                        for (int i : copyOf) {
                            long[] counts = tableTracker.tableObserversCount;
                            if (counts[i] - 1 == 0) {
                                needsSync = true;
                                tableTracker.needsSync = true;
                            }
                            counts[i] = counts[i] - 1;
                        }
                    }
                    // syncTriggers() is called only after the table tracker's lock has been released.
                    if (needsSync) {
                        tracker.syncTriggers();
                    }
                }
                return;
            case 1:
                StateController controller = ((StateController.UpdateTask) this.target).controller;
                // State is applied only when a target exists and at least one of the two low flag
                // bits is set.
                if (controller.target != null && (controller.flags & 3) != 0) {
                    controller.applyState();
                }
                return;
            case 2:
                InMobiAudio.a((InMobiAudio) this.target);
                return;
            case 3:
                j1_2.b((j1_2) this.target);
                return;
            case 4:
                x0_2.b((com.inmobi.media.f_2) this.target);
                return;
            case 5:
                CallbackHost.HostDispatcher.onPause((CallbackHost) this.target);
                return;
            default:
                b_2$b.f((com.vungle.ads.b_2) this.target);
                return;
        }
    }
}
