// Stand-in for Firebase Remote Config (its executor and fetched/active config caches).
package oe;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public class a_2 {
    public final Executor c;
    public final Cache d;
    public final Cache e;

    public a_2(Executor c, Cache d, Cache e) {
        this.c = c;
        this.d = d;
        this.e = e;
    }

    public interface Cache {
        Task<pe.d_2> b();
    }
}
