/*
 * Runs one deferred action by kind on a target: reporting a successful transaction to a query
 * callback, completing a pending result with null, marking an event session finished, running a
 * sync task, persisting a preference queue, signalling that the UI is ready, or forwarding the
 * target to static handlers. Unmatched kinds reach the default branch.
 */
package app.database;

import android.content.Context;
import android.content.SharedPreferences;

import com.inmobi.media.ic_2;
import com.inmobi.media.j1_2;
import com.inmobi.media.ma_2;
import com.inmobi.media.v6_2;
import com.vungle.ads.b_2$b;

import app.ads.events.EventSession;
import kotlin.collections.EmptyList;
import prefs.PreferenceQueue;
import results.PendingResult;
import sync.SyncTask;
import tasks.CallbackHost;

public final class TransactionDispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TransactionDispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                QueryInterceptorDatabase database = (QueryInterceptorDatabase) this.target;
                database.queryCallback.onQuery("TRANSACTION SUCCESSFUL", EmptyList.INSTANCE);
                return;
            case 1:
                ((PendingResult) this.target).setResult(null);
                return;
            case 2:
                ((EventSession) this.target).finished = true;
                return;
            case 3:
                SyncTask syncTask = (SyncTask) this.target;
                Object lock = SyncTask.LOCK;
                // The sync task runs directly on the calling thread, with false passed to execute.
                syncTask.execute(false);
                return;
            case 4:
                PreferenceQueue preferenceQueue = (PreferenceQueue) this.target;
                // Under the items lock, each item is written followed by the separator, and the
                // joined string replaces the key's value with a synchronous commit. Example: items
                // [a, b] with separator "," store "a,b,". An empty queue stores an empty string.
                synchronized (preferenceQueue.items) {
                    SharedPreferences.Editor edit = preferenceQueue.preferences.edit();
                    String key = preferenceQueue.key;
                    StringBuilder sb = new StringBuilder();
                    for (String item : preferenceQueue.items) {
                        sb.append(item);
                        sb.append(preferenceQueue.separator);
                    }
                    edit.putString(key, sb.toString()).commit();
                    return;
                }
            case 5:
                com.inmobi.ads.controllers.a_2.e((com.inmobi.ads.controllers.a_2) this.target);
                return;
            case 6:
                com.inmobi.ads.controllers.e_2.w((com.inmobi.ads.controllers.e_2) this.target);
                return;
            case 7:
                j1_2.e((j1_2) this.target);
                return;
            case 8:
                ma_2.e((Context) this.target);
                return;
            case 9:
                v6_2.a((ic_2) this.target);
                return;
            case 10:
                com.ironsource.mediationsdk.testSuite.c.a_2 uiLifeCycleListener = (com.ironsource.mediationsdk.testSuite.c.a_2) this.target;
                uiLifeCycleListener.onUIReady();
                return;
            case 11:
                CallbackHost.HostDispatcher.onResume((CallbackHost) this.target);
                return;
            default:
                b_2$b.c((com.vungle.ads.b_2) this.target);
                return;
        }
    }
}
