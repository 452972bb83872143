/*
 * Dispatches a target and argument pair by kind. The main branch takes table names from an
 * invalidation and notifies the observers of the client's tracker about them. Other branches
 * forward a video codec error, deliver an event to the listener held as a map entry's key, or pass
 * the pair to static handlers. The default expects a WindowInsets target and a Context argument.
 */
package app.database;

import android.content.Context;
import android.view.WindowInsets;

import androidx.room.d_2$a;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.media.m3_2;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;

import events.Event;
import events.EventListener;
import functions.Callback;

public final class TableDispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public TableDispatchRunnable(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                androidx.room.d_2 client = (androidx.room.d_2) this.target;
                String[] strArr = (String[]) this.argument;
                androidx.room.c_2 tracker = client.invalidationTracker;
                // Observers receive this copy rather than the passed array, so an observer
                // changing it cannot alter the caller's array.
                String[] copyOf = Arrays.copyOf(strArr, strArr.length);
                // Observers are walked under observerMap's lock so the map cannot change during iteration;
                // entries whose key is a d_2$a are skipped.
                synchronized (tracker.observerMap) {
                    Iterator<Map.Entry<androidx.room.c_2.Observer, androidx.room.c_2.ObserverWrapper>> it = tracker.observerMap.iterator();
                    while (it.hasNext()) {
                        Map.Entry<androidx.room.c_2.Observer, androidx.room.c_2.ObserverWrapper> next = it.next();
                        androidx.room.c_2.Observer key = next.getKey();
                        androidx.room.c_2.ObserverWrapper value = next.getValue();
                        if (!(key instanceof d_2$a)) {
                            value.notifyByTableNames(copyOf);
                        }
                    }
                }
                return;
            case 1:
                com.applovin.exoplayer2.events.VideoRendererEventListener.EventDispatcher.forwardVideoCodecError((com.applovin.exoplayer2.events.VideoRendererEventListener.EventDispatcher) this.target, (Exception) this.argument);
                return;
            case 2:
                // The target must be a map entry whose key is an EventListener, or the cast fails.
                Map.Entry entry = (Map.Entry) this.target;
                Event event = (Event) this.argument;
                ((EventListener) entry.getKey()).onEvent(event);
                return;
            case 3:
                InMobiBanner.a((InMobiBanner) this.target, (Callback) this.argument);
                return;
            case 4:
                com.inmobi.ads.controllers.b_2.a((com.inmobi.ads.controllers.b_2) this.target, (AdMetaInfo) this.argument);
                return;
            case 5:
                com.inmobi.ads.controllers.e_2.p((com.inmobi.ads.controllers.e_2) this.target, (AdMetaInfo) this.argument);
                return;
            default:
                m3_2.a((WindowInsets) this.target, (Context) this.argument);
                return;
        }
    }
}
