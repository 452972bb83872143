package app.database;

import android.content.Context;

import com.google.android.gms.common.util.BiConsumer;
import com.inmobi.commons.core.configs.AdConfig;
import com.inmobi.media.cc_2;
import com.inmobi.media.dc_2;
import com.inmobi.media.n5_2;
import com.inmobi.media.w9_2;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable qui exécute l'action choisie par func avec les objets capturés.
 */
public final class InterceptorRunnable implements Runnable {
    /**
     * Values 0 to 3 pick a case. Any other value falls through to n5_2.a at the end.
     */
    public final int func;
    public final Object targeted;
    public final Object targeted1;
    public final Object targeted2;

    public InterceptorRunnable(Object targeted, Object targeted1, Object targeted2, int func) {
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
                // Case 0 follows QueryRunnable case 0: it checks all three values for null, then
                // reports the SQL with its bound arguments.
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
                holder.cancellationSignal.onQuery(
                    query.getSql(),
                    program.bindArgs
                );
                return;
            }
            case 1: {
                BiConsumer consumer = (BiConsumer) targeted;
                String s = (String) targeted1;
                config.ConfigSnapshot snapshot = (config.ConfigSnapshot) targeted2;
                Pattern pattern = config.ParameterHandler.PATTERN;

                // The string and snapshot are passed to the consumer unchanged.
                consumer.accept(
                    s,
                    snapshot
                );
                return;
            }
            case 2: {
                com.inmobi.ads.controllers.a_2.a((com.inmobi.ads.controllers.a_2) targeted,
                        (kotlin.jvm.functions.Function0) targeted1, (kotlin.jvm.functions.Function1) targeted2
                );
                return;
            }
            case 3: {
                cc_2.b((com.inmobi.media.d_2) targeted,
                        (AdConfig) targeted1,
                        (dc_2) targeted2
                );
                return;
            }
        }
        // This fallback runs only when func is not 0 to 3, because every case returns.
        n5_2.a(
             (n5_2) targeted,
             (w9_2) targeted1,
             (Context) targeted2
        );
    }
}
