/*
 * Defers one call chosen by an integer kind with three captured objects; run() casts them for that
 * kind and makes one call. Kind 0 gives a SQL string and its argument list to the database's
 * queryCallback. Kinds 1 and 2 pass an Intent on to handlers. Kind 3 wraps a gauge metric in a
 * PerfMetric builder and sends it through the transport manager. Any other kind completes a
 * retrofit2 callback, reporting a cancelled call as a failure with an IOException and otherwise
 * delivering the response.
 */
package app.database;

import android.content.Context;
import android.content.Intent;

import com.appsflyer.internal.AFa1aSDK;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.perf.v1.GaugeMetric;
import com.google.firebase.perf.v1.PerfMetric;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import network.CallAdapterFactory;

/**
 * Runs the action chosen by kind with the captured objects.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Values 0 to 3 select a case; any other value runs the retrofit2 callback fallback after the
     * switch.
     */
    public final int kind;
    public final Object target;
    public final Object argument;
    public final Object secondArgument;

    public TaskRunnable(Object target, Object argument, Object secondArgument, int kind) {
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
                String sql = (String) argument;
                List arguments = (List) secondArgument;
                // The three checks throw on the first null, in the order database, SQL, arguments,
                // so onQuery never gets a null from this path.
                Intrinsics.checkNotNullParameter(
                    database,
                    "this$0"
                );
                Intrinsics.checkNotNullParameter(
                    sql,
                    "$sql"
                );
                Intrinsics.checkNotNullParameter(
                    arguments,
                    "$inputArguments"
                );
                // The argument list is passed as captured, unlike the paths that read it from a
                // BindArgs holder or send an empty list.
                database.queryCallback.onQuery(
                    sql,
                    arguments
                );
                return;
            }
            case 1: {
                AFa1aSDK.a((AFa1aSDK) target, (Context) argument, (Intent) secondArgument);
                return;
            }
            case 2: {
                // The TaskCompletionSource is passed through unchanged; this runnable never
                // completes it itself.
                messaging.IntentHandler.processIntent((messaging.IntentHandler) target, (Intent) argument, (TaskCompletionSource) secondArgument);
                return;
            }
            case 3: {
                transport.TransportManager owner = (transport.TransportManager) target;
                GaugeMetric gaugeMetric = (GaugeMetric) argument;
                state.ProcessState request = (state.ProcessState) secondArgument;
                com.google.firebase.perf.logging.Logger constant = transport.TransportManager.logger;
                // Throws NullPointerException if the manager is null, before any metric is built.
                Objects.requireNonNull(owner);
                PerfMetric.Builder builder = PerfMetric.newBuilder();
                // copyOnWrite() gives the protobuf-lite builder its own message instance before
                // the setter changes it, so the gauge is set on the builder's copy.
                builder.copyOnWrite();
                ((PerfMetric) builder.instance).setGaugeMetric(gaugeMetric);
                // The builder itself, not a built message, is sent together with the process
                // state.
                owner.send(builder, request);
                return;
            }
        }
        // This is reached only when kind is not 0 to 3.
        CallAdapterFactory.ExecutorCall.ForwardingCallback forwarder = (CallAdapterFactory.ExecutorCall.ForwardingCallback) target;
        retrofit2.Callback callback = (retrofit2.Callback) argument;
        retrofit2.Response response = (retrofit2.Response) secondArgument;
        // Cancellation is checked on the delegate when the result is delivered, so a call
        // cancelled after its response arrived still reports onFailure with an IOException saying
        // Canceled.
        if (forwarder.outer.delegate.isCanceled()) {
            callback.onFailure(forwarder.outer, new IOException("Canceled"));
        } else {
            // In both branches the callback is given the outer call, not the delegate.
            callback.onResponse(forwarder.outer, response);
        }
    }
}
