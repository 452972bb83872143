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
 * Runnable qui exécute l'action choisie par func avec les objets capturés.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Values 0 to 3 pick a case. Any other value forwards a network response to its callback.
     */
    public final int func;
    public final Object targeted;
    public final Object targeted1;
    public final Object targeted2;

    public TaskRunnable(Object targeted, Object targeted1, Object targeted2, int func) {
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
                String sql = (String) targeted1;
                List arguments = (List) targeted2;
                Intrinsics.checkNotNullParameter(
                    holder,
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
                // The input argument list is passed as given. An empty list means the statement
                // had no arguments.
                holder.cancellationSignal.onQuery(
                    sql,
                    arguments
                );
                return;
            }
            case 1: {
                AFa1aSDK.a((AFa1aSDK) targeted, (Context) targeted1, (Intent) targeted2);
                return;
            }
            case 2: {
                messaging.IntentHandler.processIntent((messaging.IntentHandler) targeted, (Intent) targeted1, (TaskCompletionSource) targeted2);
                return;
            }
            case 3: {
                transport.TransportManager owner = (transport.TransportManager) targeted;
                GaugeMetric gaugeMetric = (GaugeMetric) targeted1;
                state.ProcessState request = (state.ProcessState) targeted2;
                com.google.firebase.perf.logging.Logger constant = transport.TransportManager.logger;
                // This fails fast with NullPointerException before any metric is built.
                Objects.requireNonNull(owner);
                PerfMetric.Builder builder = PerfMetric.newBuilder();
                // The write below goes straight to builder.instance and bypasses the builder's
                // setters. The builder must first hold its own mutable copy, or the write could
                // change a shared message.
                builder.copyOnWrite();
                ((PerfMetric) builder.instance).setGaugeMetric(gaugeMetric);
                owner.send(builder, request);
                return;
            }
        }
        // This is reached only when func is not 0 to 3.
        CallAdapterFactory.ExecutorCall.ForwardingCallback forwarder = (CallAdapterFactory.ExecutorCall.ForwardingCallback) targeted;
        retrofit2.Callback callback = (retrofit2.Callback) targeted1;
        retrofit2.Response response = (retrofit2.Response) targeted2;
        // Cancellation is checked at delivery time. A call cancelled after its response arrived
        // still reports failure with IOException "Canceled", and the response is dropped.
        if (forwarder.outer.delegate.isCanceled()) {
            callback.onFailure(forwarder.outer, new IOException("Canceled"));
        } else {
            callback.onResponse(forwarder.outer, response);
        }
    }
}
