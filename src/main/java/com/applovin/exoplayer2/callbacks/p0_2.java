package com.applovin.exoplayer2.callbacks;

import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.List;

import trackselection.TrackChooser;

/**
 * Callbacks adapter
 * <p>
 * Holds two captured values and forwards them to a track candidate factory, an event store query
 * or a listener event.
 * </p>
 */
public final class p0_2 implements com.applovin.exoplayer2.l.p_2.a_2, eventstore.EventStore.DatabaseFunction,
        TrackChooser.CandidateInfo.Factory {
    public final Object first;
    public final Object second;

    /**
     * Create adapter
     *
     * @param first first captured value
     * @param second second captured value
     */
    public p0_2(final Object first, final Object second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Create one track candidate for every track of the group.
     *
     * @param rendererIndex callback parameter
     * @param group callback parameter
     * @param support callback parameter
     * @return callback result
     */
    @Override
    public List createTasks(final int rendererIndex, final source.MediaTrackGroup group, final int[] support) {
        // Each callback casts the two captured fields to its own types: selection parameters and a
        // language here, a store and a context in apply, an event time and a name in invoke.
        // Calling a callback the adapter was not built for throws ClassCastException.
        final TrackChooser.SelectionParameters parameters = (TrackChooser.SelectionParameters) this.first;
        final String language = (String) this.second;
        final com.google.common.collect.Ordering<Integer> ordering = TrackChooser.VALUE_ORDERING;
        final ImmutableList emptyList = ImmutableList.of();
        checks.Checks.checkNonNegative(4, "initialCapacity");
        // Starts with room for four candidates and is copied to a larger array whenever the next
        // candidate would not fit.
        Object[] candidates = new Object[4];
        int trackIndex = 0;
        int size = 0;
        while (trackIndex < group.length) {
            final TrackChooser.TrackCandidate candidate =
                    new TrackChooser.TrackCandidate(rendererIndex, group, trackIndex, parameters, support[trackIndex], language);
            final int newSize = size + 1;
            if (candidates.length < newSize) {
                candidates = Arrays.copyOf(candidates, checks.Checks.expandedCapacity(candidates.length, newSize));
            }
            candidates[size] = candidate;
            trackIndex++;
            size = newSize;
        }
        // Only the first size slots are wrapped, so spare capacity never shows in the list. An
        // empty group gives an empty list.
        return ImmutableList.copyOf(Arrays.copyOf(candidates, size));
    }

    /**
     * Check whether any event is stored for the captured context.
     *
     * @param value callback parameter
     * @return callback result
     */
    @Override
    public Object apply(final Object value) {
        final eventstore.EventStore store = (eventstore.EventStore) this.first;
        final transport.EventContext context = (transport.EventContext) this.second;
        final SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) value;
        final transportcore.PayloadEncoding encoding = eventstore.EventStore.ENCODING;
        final Long contextId = store.getContextId(sqLiteDatabase, context);
        Boolean hasEvents;
        // A null context id answers false without running a query.
        if (contextId == null) {
            hasEvents = Boolean.FALSE;
        } else {
            final Cursor cursor = store.getDatabase()
                    .rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()});
            try {
                hasEvents = cursor.moveToNext();
            } finally {
                cursor.close();
            }
        }
        return hasEvents;
    }

    /**
     * Forward the listener event.
     *
     * @param value callback parameter
     */
    @Override
    public void invoke(final Object value) {
        final b_2.a_2 eventTime = (b_2.a_2) this.first;
        final String name = (String) this.second;
        final b_2 listener = (b_2) value;
        a_2.E(eventTime, name, listener);
    }
}
