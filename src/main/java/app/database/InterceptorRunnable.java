/*
 * Defers one call chosen by an integer kind, using up to three captured objects: run() casts
 * target, argument and secondArgument for that kind and makes a single call. Kind 0 reports an
 * intercepted query's SQL and its collected bind arguments to the database's queryCallback. Kind 1
 * hands a string and a config snapshot to a BiConsumer. Kinds 2 and 3 and the fallback pass the
 * three objects on to static helpers. All fields are final and are set only by the constructor.
 */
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
 * Runs the action chosen by kind with the captured objects.
 */
public final class InterceptorRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;
    /**
     * Third captured object; kind 0 reads it as the BindArgs holder, and kind 1 reads it as the
     * snapshot given to the consumer.
     */
    public final Object secondArgument;

    /**
     * Kind is the last parameter although it is the first field; the three objects must match the
     * types the chosen kind casts them to, or run() throws ClassCastException.
     */
    public InterceptorRunnable(Object target, Object argument, Object secondArgument, int kind) {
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
                // The three null checks run in order, so the first null among database, query and
                // program is the one reported, and nothing reaches the callback.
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
                // The SQL comes from the query itself and the values come from the separate
                // BindArgs holder; both go to the callback in one call.
                database.queryCallback.onQuery(
                    query.getSql(),
                    program.bindArgs
                );
                return;
            }
            case 1: {
                BiConsumer consumer = (BiConsumer) target;
                String s = (String) argument;
                config.ConfigSnapshot snapshot = (config.ConfigSnapshot) secondArgument;
                Pattern pattern = config.ParameterHandler.PATTERN;

                // The string is passed first and the snapshot second, following BiConsumer's
                // accept order.
                consumer.accept(
                    s,
                    snapshot
                );
                return;
            }
            case 2: {
                // The two Kotlin function objects are passed along as they are; this runnable
                // never invokes them itself.
                com.inmobi.ads.controllers.a_2.a((com.inmobi.ads.controllers.a_2) target,
                        (kotlin.jvm.functions.Function0) argument, (kotlin.jvm.functions.Function1) secondArgument
                );
                return;
            }
            case 3: {
                // Casts only: the three objects go straight to the static call in their captured
                // order.
                cc_2.b((com.inmobi.media.d_2) target,
                        (AdConfig) argument,
                        (dc_2) secondArgument
                );
                return;
            }
        }
        // This fallback runs only when kind is not 0 to 3, because every case returns.
        n5_2.a(
             (n5_2) target,
             (w9_2) argument,
             (Context) secondArgument
        );
    }
}
