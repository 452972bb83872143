package com.applovin.exoplayer2.callbacks;

import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;

import analytics.PlaybackAnalyticsListener;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import metadata.MetadataEntries;

import player.TracksState;

import upload.EventUploader;

/**
 * Callbacks adapter
 * <p>
 * Holds two captured values and a kind that selects which callback work is done.
 * </p>
 */
public final class r0_2 implements com.applovin.exoplayer2.l.p_2.a_2, guard.StoreGuard.CriticalSection, util.ListenerGroup.Event, Continuation {
    /**
     * Only invoke reads kind: 0 goes to a_2.c, 2 reports tracks, 3 reports metadata, and every
     * other value reports an exception.
     */
    public final int kind;
    public final Object owner;
    public final Object extra;

    /**
     * Create adapter
     *
     * @param owner callback owner
     * @param extra callback extra
     * @param kind  callback kind
     */
    public r0_2(final Object owner, final Object extra, final int kind) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    /**
     * Record the captured events as sent.
     */
    @Override
    public Object execute() {
        final EventUploader uploader = (EventUploader) this.owner;
        final Iterable events = (Iterable) this.extra;
        // Every captured event is marked as sent. The section returns no result.
        uploader.eventStore.recordSuccess(events);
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
                a_2.c((b_2.a_2) this.owner, (String) this.extra, (b_2) value);
                return;
            case 2: {
                final PlaybackAnalyticsListener.EventTime eventTime = (PlaybackAnalyticsListener.EventTime) this.owner;
                final TracksState tracksState = (TracksState) this.extra;
                final PlaybackAnalyticsListener listener = (PlaybackAnalyticsListener) value;
                listener.onTracksChanged(eventTime, tracksState);
                return;
            }
            case 3: {
                final PlaybackAnalyticsListener.EventTime eventTime = (PlaybackAnalyticsListener.EventTime) this.owner;
                final MetadataEntries metadataEntries = (MetadataEntries) this.extra;
                final PlaybackAnalyticsListener listener = (PlaybackAnalyticsListener) value;
                listener.onMetadata(eventTime, metadataEntries);
                return;
            }
            // Covers every kind not listed above, including 1.
            default: {
                final PlaybackAnalyticsListener.EventTime eventTime = (PlaybackAnalyticsListener.EventTime) this.owner;
                final Exception exception = (Exception) this.extra;
                final PlaybackAnalyticsListener listener = (PlaybackAnalyticsListener) value;
                listener.onException(eventTime, exception);
                return;
            }
        }
    }

    /**
     * Remove the finished request from the pending ones and pass the task on.
     *
     * @param task callback parameter
     * @return callback result
     */
    @Override
    public Object then(final Task task) {
        final requests.PendingRequests pendingRequests = (requests.PendingRequests) this.owner;
        final String key = (String) this.extra;
        // Locks on the pending requests object itself, so the removal does not interleave with
        // other code that synchronizes on the same object.
        synchronized (pendingRequests) {
            pendingRequests.pendingTasks.remove(key);
            // The key is removed whether the task succeeded or failed, and the task is passed on
            // unchanged.
            return task;
        }
    }
}
