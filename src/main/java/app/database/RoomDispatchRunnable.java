/*
 * Runs one deferred action by kind on a target. The main branch registers a multi-instance
 * invalidation callback with a remote service and then adds the client's observer to its
 * invalidation tracker. A RemoteException from registration is caught and logged, so the observer
 * is not added and clientId keeps its earlier value. Other kinds forward the target to static
 * handlers.
 */
package app.database;

import android.os.RemoteException;
import android.util.Log;

import com.inmobi.media.x0_2;
import com.vungle.ads.b_2$b;

import tasks.CallbackHost;

public final class RoomDispatchRunnable implements Runnable {
    /**
     * Values 0 to 3 select the listed branches; any other value, including negatives, uses the
     * default.
     */
    public final int kind;
    public final Object target;

    public RoomDispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                androidx.room.d_2 client = (androidx.room.d_2) this.target;
                try {
                    androidx.room.b_2 service = client.service;
                    // Registration happens only when the service is present; its result is
                    // stored in clientId before the observer is added to the tracker.
                    if (service != null) {
                        client.clientId = service.registerCallback(client.callback, client.name);
                        androidx.room.c_2 tracker = client.invalidationTracker;
                        androidx.room.c_2.Observer observer = client.observer;
                        tracker.addObserver(observer);
                    }
                } catch (RemoteException e) {
                    Log.w("ROOM", "Cannot register multi-instance invalidation callback", e);
                }
                return;
            case 1:
                com.inmobi.ads.controllers.b_2.a((com.inmobi.ads.controllers.b_2) this.target);
                return;
            case 2:
                x0_2.c((String) this.target);
                return;
            case 3:
                CallbackHost.HostDispatcher.onAttach((CallbackHost) this.target);
                return;
            default:
                b_2$b.d((com.vungle.ads.b_2) this.target);
                return;
        }
    }
}
