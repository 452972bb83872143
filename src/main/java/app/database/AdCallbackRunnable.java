package app.database;

import android.content.Context;
import android.util.Pair;

import com.inmobi.ads.AdMetaInfo;

import events.Event;

import kotlin.jvm.internal.Intrinsics;

import player.SourceList;

/**
 * Runnable qui exécute l'action choisie par func avec les objets capturés.
 */
public final class AdCallbackRunnable implements Runnable {
    /**
     * Selects the branch in run(). Values 0 to 5 pick a case, and any other value is treated as an
     * event delivery.
     */
    public final int func;
    public final Object targeted;
    public final Object targeted1;

    /**
     * Each case casts targeted and targeted1 to its own types, so a mismatch throws
     * ClassCastException when run() executes, not here.
     */
    public AdCallbackRunnable(Object targeted, Object targeted1, int func) {
        this.func = func;
        this.targeted = targeted;
        this.targeted1 = targeted1;
    }

    @Override
    public final void run() {
        switch(func) {
            case 0: {
                CancelableQueryHolder holder = (CancelableQueryHolder) targeted;
                String sql = (String) targeted1;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(sql, "$sql");
                // Only the SQL text is captured, so the statement is reported with an empty
                // argument list.
                holder.cancellationSignal.onQuery(sql, kotlin.collections.EmptyList.INSTANCE);
                return;
            }
            case 1: {
                SourceList.ForwardingListener holder = (SourceList.ForwardingListener) targeted;
                Pair pair = (Pair) targeted1;
                // The pair must hold an Integer first and a PeriodId second.
                holder.outer.eventListener.onPeriodEvent((Integer) pair.first, (source.MediaSource.PeriodId) pair.second);
                return;
            }
            case 2: {
                session.SessionManager.Callback holder = (session.SessionManager.Callback) targeted;
                String sql = (String) targeted1;
                session.SessionManager parent = holder.manager;
                int value = util.Platform.SDK_INT;
                parent.handle(sql);
                return;
            }
            case 3: {
                render.Controller.Update holder = (render.Controller.Update) targeted;
                ((render.Controller) targeted1).apply(holder.first, holder.second);
                return;
            }
            case 4: {
                com.inmobi.ads.controllers.a_2.a((Context) targeted, (com.inmobi.ads.controllers.a_2) targeted1);
                return;
            }
            case 5: {
                com.inmobi.ads.controllers.d_2.A((com.inmobi.ads.controllers.d_2) targeted, (AdMetaInfo) targeted1);
                return;
            }
            // Any func outside 0 to 5 ends up here.
            default: {
                dispatch.Dispatcher.deliver(
                    (events.EventSource) targeted,
                    (Event) targeted1
                );
                return;
            }
        }
    }
}
