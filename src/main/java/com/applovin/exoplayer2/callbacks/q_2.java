package com.applovin.exoplayer2.callbacks;

import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;


import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import player.PlayerApi;

import upload.EventUploader;

/**
 * Callbacks adapter
 * <p>
 * Holds one captured value and a kind that selects which callback work is done.
 * </p>
 */
public final class q_2 implements com.applovin.exoplayer2.l.p_2.a_2, androidx.lifecycle.Observer, guard.StoreGuard.CriticalSection, util.ListenerGroup.Event {
    /**
     * Only invoke reads kind: 0 goes to a_2.p, 3 delivers cues, and every other value reports a
     * seek start.
     */
    public final int kind;
    public final Object owner;

    /**
     * Create adapter
     *
     * @param owner callback owner
     * @param kind  callback kind
     */
    public q_2(final Object owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Pass the observed value to the captured function.
     *
     * @param value callback parameter
     */
    @Override
    public void onChanged(final Object value) {
        final Function1 function1 = (Function1) this.owner;
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        // Only the function is null-checked. The observed value is passed on as is, null included.
        function1.invoke(value);
    }

    /**
     * Reset the uploader's metrics.
     */
    @Override
    public Object execute() {
        ((EventUploader) this.owner).metricsStore.resetMetrics();
        // The critical section produces no result.
        return null;
    }

    /**
     * Forward the listener event.
     *
     * @param value callback parameter
     */
    @Override
    public void invoke(final Object value) {
        switch (this.kind) {
            case 0:
                a_2.p((b_2.a_2) this.owner, (b_2) value);
                return;
            case 3: {
                // Kind 3. The captured value is the cue list, not an event time.
                final List cues = (List) this.owner;
                ((PlayerApi.Listener) value).onCues(cues);
                return;
            }
            default: {
                // Any kind other than 0 and 3.
                final analytics.PlaybackAnalyticsListener.EventTime eventTime = (analytics.PlaybackAnalyticsListener.EventTime) this.owner;
                ((analytics.PlaybackAnalyticsListener) value).onSeekStarted(eventTime);
                return;
            }
        }
    }
}
