package app.database;

import android.os.Handler;

import com.inmobi.media.d2_2;
import com.inmobi.media.f2_2;
import com.inmobi.media.p5_2;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.core.properties.SdkProperties;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable qui exécute l'action choisie par func avec les objets capturés.
 */
public final class QueryRunnable implements Runnable {
    /**
     * Values 0 to 4 pick a case. Any other value, including a negative one, leaves the switch and
     * reaches the initialization callback at the end.
     */
    public final int func;
    public final Object targeted;
    public final Object targeted1;
    public final Object targeted2;

    /**
     * Arguments come first and func last. Each case casts the three objects to its own types, so a
     * wrong combination fails with ClassCastException only when run() executes.
     */
    public QueryRunnable(Object targeted, Object targeted1, Object targeted2, int func) {
        this.func = func;
        this.targeted = targeted;
        this.targeted1 = targeted1;
        this.targeted2 = targeted2;
    }

    @Override
    public final void run() {
        switch(func) {
            case 0: {
                CancelableQueryHolder holder = (CancelableQueryHolder) targeted;
                androidx.sqlite.db.SupportSQLiteQuery query = (androidx.sqlite.db.SupportSQLiteQuery) targeted1;
                BindArgs program = (BindArgs) targeted2;
                // These checks throw before the listener sees anything, and the exception names
                // the captured value that was null.
                Intrinsics.checkNotNullParameter(
                    holder,
                    "this$0"
                );
                Intrinsics.checkNotNullParameter(
                    query,
                    "$query"
                );
                Intrinsics.checkNotNullParameter(
                    program,
                    "$queryInterceptorProgram"
                );
                // The listener receives the SQL together with the bound arguments, so it sees the
                // values the query runs with.
                holder.cancellationSignal.onQuery(
                    query.getSql(),
                    program.bindArgs
                );
                return;
            }
            case 1: {
                com.applovin.exoplayer2.b.g_2.a_2.f(
                    (com.applovin.exoplayer2.b.g_2.a_2) targeted,
                    (com.applovin.exoplayer2.v_2) targeted1,
                    (com.applovin.exoplayer2.c.h_2) targeted2
                );
                return;
            }
            case 2: {
                com.applovin.exoplayer2.events.VideoRendererEventListener.EventDispatcher.forwardInputFormatChanged(
                    (com.applovin.exoplayer2.events.VideoRendererEventListener.EventDispatcher) targeted,
                    (com.applovin.exoplayer2.v_2) targeted1,
                    (com.applovin.exoplayer2.c.h_2) targeted2
                );
                return;
            }
            case 3: {
                f2_2.b_2.a(
                    (d2_2) targeted,
                    (Handler) targeted1,
                    (f2_2.b_2) targeted2
                );

                return;
            }
            case 4: {
                p5_2.e(
                    (p5_2) targeted,
                    (String) targeted1,
                    (String) targeted2
                );
                return;
            }
        }

        // This is reached only when no case matched, because every case returns.
        SdkProperties.a(
                (IUnityAdsInitializationListener) targeted,
             (UnityAds.UnityAdsInitializationError) targeted1,
             (String) targeted2
        );
    }
}
