/*
 * Wraps a single stored target so one object can serve as any of five callback interfaces, each
 * method casting target to what its use needs. accept hands the stored exception to a DRM
 * dispatcher, and apply drains a database cursor into an event store. invoke notifies a player or
 * analytics listener, and the display and impression methods pass target on to static helpers.
 * Only invoke reads kind: kinds 3 and 4 reach Player.Listener and every other value reaches
 * AnalyticsListener.
 */
package com.applovin.exoplayer2.events;

import android.database.Cursor;
import android.view.Display;
import android.view.View;

import java.util.Objects;

import analytics.AnalyticsListener;
import drm.DrmListener;
import encoding.Encoding;
import events.DroppedEvent;
import impression.ImpressionTracker;
import player.DeviceInfo;
import player.PlaybackInfo;
import player.Player;
import player.PlayerImpl;
import store.EventStore;
import util.Consumer;
import util.ListenerSet;

// Holds one target object; for invoke, kind selects which callback runs.
public final class TaggedCallback implements m_2.b_2.a_2, EventStore.Function, ListenerSet.Event, Consumer, ImpressionTracker.ImpressionListener {
    public final int kind;
    public final Object target;

    public TaggedCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        ((DrmListener.DrmDispatcher) obj).sessionManagerError((Exception) this.target);
    }

    @Override
    public final Object apply(Object obj) {
        EventStore eventStore = (EventStore) this.target;
        Encoding encoding = EventStore.DEFAULT_ENCODING;
        // Fails with a NullPointerException before the cursor is read if the store is null.
        Objects.requireNonNull(eventStore);
        Cursor cursor = (Cursor) obj;
        // Each remaining row gives an int from column 0 and a string from column 1 and is recorded
        // as dropped for MAX_RETRIES_REACHED; an empty cursor records nothing, and null is
        // returned in every case.
        while (cursor.moveToNext()) {
            eventStore.recordDroppedEvent(cursor.getInt(0), DroppedEvent.Reason.MAX_RETRIES_REACHED, cursor.getString(1));
        }
        return null;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 3:
                ((Player.Listener) obj).onIsPlayingChanged(PlayerImpl.isPlaying((PlaybackInfo) this.target));
                return;
            case 4:
                ((Player.Listener) obj).onDeviceInfoChanged((DeviceInfo) this.target);
                return;
            default:
                ((AnalyticsListener) obj).onEvent((AnalyticsListener.EventTime) this.target);
                return;
        }
    }

    @Override
    public final void onDefaultDisplayChanged(Display display) {
        m_2.a((m_2) this.target, display);
    }

    @Override
    public final void onImpression(View view) {
        com.vungle.ads.b_2.e((com.vungle.ads.b_2) this.target, view);
    }
}
