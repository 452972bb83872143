/*
 * Defers one call chosen by an integer kind with three captured objects; run() casts them for that
 * kind and makes a single call. Kind 0 takes the same intercepted-query path as the other
 * runnables here, giving the query's SQL and bind arguments to the database's queryCallback. Kinds
 * 1 to 4 pass the three objects to static handlers, including the video dispatcher's input-format
 * forwarding. Any other kind reports an initialization failure to a Unity Ads listener.
 */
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
 * Runs the action chosen by kind with the captured objects.
 */
public final class QueryRunnable implements Runnable {
    /**
     * Read once per run(); 0 to 4 select a case, and every other value, negative ones included,
     * takes the initialization-failure fallback.
     */
    public final int kind;
    public final Object target;
    public final Object argument;
    /**
     * Third captured object; kind 0 reads it as the BindArgs holder, and the fallback reads it as
     * the String that goes with the error.
     */
    public final Object secondArgument;

    /**
     * Arguments come first and kind last. Each case casts the three objects to its own types, so a
     * wrong combination fails with ClassCastException only when run() executes.
     */
    public QueryRunnable(Object target, Object argument, Object secondArgument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.secondArgument = secondArgument;
    }

    @Override
    public final void run() {
        switch(kind) {
            case 0: {
                QueryInterceptorDatabase database = (QueryInterceptorDatabase) target;
                androidx.sqlite.db.SupportSQLiteQuery query = (androidx.sqlite.db.SupportSQLiteQuery) argument;
                BindArgs program = (BindArgs) secondArgument;
                // Each check throws if its value is null, so a runnable built with a missing
                // database, query or holder never calls the callback.
                Intrinsics.checkNotNullParameter(
                    database,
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
                // getSql() supplies the statement text and bindArgs supplies the values collected
                // for it; both reach onQuery together.
                database.queryCallback.onQuery(
                    query.getSql(),
                    program.bindArgs
                );
                return;
            }
            case 1: {
                // Takes the same argument types as kind 2 but goes to a different static handler,
                // so the two kinds are not interchangeable.
                com.applovin.exoplayer2.b.g_2.a_2.f(
                    (com.applovin.exoplayer2.b.g_2.a_2) target,
                    (com.applovin.exoplayer2.v_2) argument,
                    (com.applovin.exoplayer2.c.h_2) secondArgument
                );
                return;
            }
            case 2: {
                // The dispatcher itself is passed as the first parameter, followed by the two
                // captured values.
                com.applovin.exoplayer2.events.VideoRendererEventListener.EventDispatcher.forwardInputFormatChanged(
                    (com.applovin.exoplayer2.events.VideoRendererEventListener.EventDispatcher) target,
                    (com.applovin.exoplayer2.v_2) argument,
                    (com.applovin.exoplayer2.c.h_2) secondArgument
                );
                return;
            }
            case 3: {
                // Here argument must be a Handler; all three objects are passed in their captured
                // order.
                f2_2.b_2.a(
                    (d2_2) target,
                    (Handler) argument,
                    (f2_2.b_2) secondArgument
                );

                return;
            }
            case 4: {
                // Both strings keep their order: argument comes before secondArgument in the call.
                p5_2.e(
                    (p5_2) target,
                    (String) argument,
                    (String) secondArgument
                );
                return;
            }
        }

        // Reached only when kind is not 0 to 4, since every case returns; the listener, the error
        // value and the String are cast in that order.
        SdkProperties.notifyInitializationFailed(
                (IUnityAdsInitializationListener) target,
             (UnityAds.UnityAdsInitializationError) argument,
             (String) secondArgument
        );
    }
}
