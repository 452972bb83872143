package com.applovin.exoplayer2.callbacks;

import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;

import android.util.Log;

import com.applovin.exoplayer2.c.i_2;
import com.appsflyer.adrevenue.adnetworks.AppsFlyerAdNetworkEventType;
import com.facebook.internal.AdRevenueReporter;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import crashlytics.NativeComponent;
import crashlytics.NativeComponentProxy;

import inject.ValueProvider;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;
import java.util.concurrent.ExecutorService;

import app.ads.RewardedAdWrapper;

/**
 * Callbacks adapter
 * <p>
 * Holds one captured value and forwards it to whichever callback is invoked.
 * </p>
 */
public final class s implements com.applovin.exoplayer2.l.p_2.a_2, i_2.a_2, seeking.BinarySeeker.TimestampConverter,
        inject.DeferredValue.Handler, Continuation, OnPaidEventListener {
    /**
     * Every callback casts this single field to its own type, so calling a callback the adapter
     * was not built for throws ClassCastException.
     */
    public final Object owner;

    /**
     * Create adapter
     *
     * @param owner callback owner
     */
    public s(final Object owner) {
        this.owner = owner;
    }

    /**
     * Register native component
     *
     * <p>
     * Called when the native Crashlytics component becomes available. Logs a debug message and
     * stores the component in the proxy.
     * </p>
     *
     * @param provider callback parameter
     */
    @Override
    public void onAvailable(final ValueProvider provider) {
        final NativeComponentProxy proxy = (NativeComponentProxy) this.owner;
        Objects.requireNonNull(proxy);
        // Level 3 is Log.DEBUG, so the message is written only when debug logging is enabled for
        // the tag.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", (Throwable) null);
        }
        // provider.get() is called only after logging. Setting the reference replaces any
        // component stored earlier.
        proxy.componentRef.set((NativeComponent) provider.get());
    }

    /**
     * Handle paid event, track paid ad revenue
     */
    @Override
    public void onPaidEvent(final AdValue value) {
        RewardedAdWrapper rewardedAdWrapper = (RewardedAdWrapper) this.owner;
        Intrinsics.checkNotNullParameter(rewardedAdWrapper, "this$0");
        Intrinsics.checkNotNullParameter(value, "it");

        // This runs before the mediation adapter name is looked up.
        AdRevenueReporter.logFirebaseImpression(rewardedAdWrapper, value);
        String mediationAdapterClassName = null;
        RewardedAd rewardedAd = rewardedAdWrapper.rewardedAd;
        // The adapter name stays null when no ad is held or it has no response info. Revenue is
        // still reported.
        if (rewardedAd != null) {
            ResponseInfo responseInfo = rewardedAd.getResponseInfo();
            if (responseInfo != null) {
                mediationAdapterClassName = responseInfo.getMediationAdapterClassName();
            }
        }
        AdRevenueReporter.logAppsFlyerRevenue(rewardedAdWrapper, mediationAdapterClassName, AppsFlyerAdNetworkEventType.REWARDED, value);
    }

    /**
     * Pass the task's result or exception on to the captured completion source.
     *
     * @param task finished task
     * @return always null
     */
    @Override
    public Object then(final Task task) {
        final TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.owner;
        final ExecutorService executor = concurrency.TaskUtils.EXECUTOR;
        if (task.isSuccessful()) {
            // trySetResult and trySetException do not throw if the source has already completed,
            // so the first outcome wins.
            taskCompletionSource.trySetResult(task.getResult());
        } else {
            final Exception exception = task.getException();
            // A failed task must carry an exception. If it is null, this throws and the source is
            // left incomplete.
            Objects.requireNonNull(exception);
            taskCompletionSource.trySetException(exception);
        }
        // The outcome reaches callers through the completion source, not through this return
        // value.
        return null;
    }

    /**
     * Forward the listener event.
     *
     * @param value callback parameter
     */
    @Override
    public void invoke(final Object value) {
        // Forwards the captured event time with the listener.
        a_2.I((b_2.a_2) this.owner, (b_2) value);
    }

    /**
     * Release the given output buffer through the captured decoder.
     *
     * @param outputBuffer buffer to release
     */
    @Override
    public void releaseOutputBuffer(final i_2 outputBuffer) {
        // The buffer must be of type k, or the cast throws ClassCastException.
        com.applovin.exoplayer2.i.c_2.releaseOutputBuffer((com.applovin.exoplayer2.i.c_2) this.owner, (com.applovin.exoplayer2.i.k) outputBuffer);
    }

    /**
     * Convert buffer time
     *
     * @param us callback parameter
     * @return callback result
     */
    @Override
    public long timeUsToTargetTime(final long us) {
        // Converts the time through the captured seeker.
        return ((seeking.StreamSeeker) this.owner).toTargetTime(us);
    }
}
