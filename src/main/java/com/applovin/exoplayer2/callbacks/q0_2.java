/*
 * Callback adapter that keeps an owner, an extra value and a kind, and casts the first two to
 * whatever types each callback needs. apply runs against an event store's database: it loads a
 * batch of persisted events for the captured context, tops the batch up with events of the other
 * priorities, then reads their metadata rows and rebuilds each event with that metadata attached.
 * invoke forwards a listener event, with kind choosing the target.
 */
package com.applovin.exoplayer2.callbacks;

import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;

import analytics.PlaybackAnalyticsListener;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.applovin.exoplayer2.ak_2;

import eventstore.EventStore;
import eventstore.PersistedEvent;
import eventstore.StoredEvent;

import app.paint.feed.ProgressCursorCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import player.DeviceInfo;

import transport.EventContext;
import transport.EventRecord;

import transportcore.EventPriority;

/**
 * Callbacks adapter
 * <p>
 * Holds two captured values and a kind that selects which callback work is done.
 * </p>
 */
public final class q0_2 implements com.applovin.exoplayer2.l.p_2.a_2, EventStore.DatabaseFunction, util.ListenerGroup.Event {
    /**
     * Read only by invoke; apply ignores it.
     */
    public final int kind;
    /**
     * Cast per callback: the event store in apply, an event time in invoke. A wrong type throws
     * ClassCastException.
     */
    public final Object owner;
    public final Object extra;

    /**
     * Create adapter
     *
     * @param owner callback owner
     * @param extra callback extra
     * @param kind  callback kind
     */
    public q0_2(final Object owner, final Object extra, final int kind) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    /**
     * Load events for the captured context, filling up the batch with events of other priorities,
     * and attach the stored metadata to each loaded event.
     *
     * @param value callback parameter
     * @return callback result
     */
    @Override
    public Object apply(final Object value) {
        final EventStore store = (EventStore) this.owner;
        final EventContext context = (EventContext) this.extra;
        final SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) value;
        // This first load uses the context's own priority and may fill the whole batch.
        final List<PersistedEvent> events = store.loadEvents(sqLiteDatabase, context, store.config.getLoadBatchSize());
        for (final EventPriority priority : EventPriority.values()) {
            if (priority != context.getPriority()) {
                // Recomputed on each pass. With a batch size of 10 and 7 events loaded, only 3 are
                // requested at the next priority; once the batch is full, the loop stops.
                final int remaining = store.config.getLoadBatchSize() - ((ArrayList<PersistedEvent>) events).size();
                if (remaining <= 0) {
                    break;
                }
                ((ArrayList<PersistedEvent>) events).addAll(store.loadEvents(sqLiteDatabase, context.withPriority(priority), remaining));
            }
        }
        // Keyed by event id, as the lookups below use it, and filled from the metadata cursor by
        // ProgressCursorCallback.
        final HashMap<Long, Set<EventStore.MetadataEntry>> hashMap = new HashMap<Long, Set<EventStore.MetadataEntry>>();
        final StringBuilder sb = new StringBuilder();
        sb.append("event_id IN (");
        // Builds the id list with commas only between entries, so ids 4 and 9 give "event_id IN
        // (4,9)".
        for (int i = 0; i < ((ArrayList<PersistedEvent>) events).size(); ++i) {
            sb.append(((ArrayList<PersistedEvent>) events).get(i).getId());
            if (i < ((ArrayList<PersistedEvent>) events).size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');
        final Cursor query = sqLiteDatabase.query("event_metadata", new String[]{ "event_id", "name", "value" }, sb.toString(), null, null, null, null);
        EventStore.readCursor(query, new ProgressCursorCallback(hashMap, 1));
        // Events with no metadata stay as loaded. The others are replaced in place by a
        // StoredEvent whose record carries the added metadata, so the batch keeps its order.
        final ListIterator<PersistedEvent> listIterator = ((ArrayList<PersistedEvent>) events).listIterator();
        while (listIterator.hasNext()) {
            final PersistedEvent event = listIterator.next();
            if (!hashMap.containsKey(event.getId())) {
                continue;
            }
            final EventRecord.Builder builder = event.getEvent().toBuilder();
            for (final EventStore.MetadataEntry entry : hashMap.get(event.getId())) {
                builder.addMetadata(entry.name, entry.value);
            }
            listIterator.set(new StoredEvent(event.getId(), event.getContext(), builder.build()));
        }
        return events;
    }

    /**
     * Forward the listener event.
     *
     * @param value callback parameter
     */
    @Override
    public void invoke(final Object value) {
        // Kind 0 goes to a_2.g0 with the extra as ak_2. Any other kind reports the captured device
        // info to the analytics listener.
        switch (this.kind) {
            case 0:
                a_2.g0((b_2.a_2) this.owner, (ak_2) this.extra, (b_2) value);
                return;
            default: {
                final PlaybackAnalyticsListener.EventTime eventTime = (PlaybackAnalyticsListener.EventTime) this.owner;
                final DeviceInfo deviceInfo = (DeviceInfo) this.extra;
                final PlaybackAnalyticsListener listener = (PlaybackAnalyticsListener) value;
                listener.onDeviceInfoChanged(eventTime, deviceInfo);
                return;
            }
        }
    }
}
