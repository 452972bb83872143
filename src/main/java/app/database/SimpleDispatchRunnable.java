/*
 * Runs one deferred action chosen by kind on a target. Kind 0 tells the database's query callback
 * that a transaction ended and passes an empty argument list; every other value forwards the
 * target to a static handler.
 */
package app.database;

import com.inmobi.media.gc_2;
import com.inmobi.media.jb_2;
import com.inmobi.media.n5_2;

import java.util.Map;

import kotlin.collections.EmptyList;

public final class SimpleDispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public SimpleDispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                QueryInterceptorDatabase database = (QueryInterceptorDatabase) this.target;
                database.queryCallback.onQuery("END TRANSACTION", EmptyList.INSTANCE);
                return;
            case 1:
                gc_2.a((gc_2) this.target);
                return;
            case 2:
                jb_2.a((Map) this.target);
                return;
            default:
                n5_2.d((n5_2) this.target);
                return;
        }
    }
}
