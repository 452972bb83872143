/*
 * Defers one of several calls as a Runnable: the constructor stores a kind code and two untyped
 * objects, and run() switches on kind, casts target and argument to the types that case expects
 * and makes a single call with them. Kind 0 reports a SQL string with an empty argument list to a
 * QueryInterceptorDatabase's queryCallback, and kind 1 unpacks a Pair into a period event for a
 * listener. The other kinds hand the objects to different handlers. The fields are final, so each
 * instance makes the same call every time it runs.
 */
package app.database;

import android.content.Context;
import android.util.Pair;

import com.inmobi.ads.AdMetaInfo;

import events.Event;

import kotlin.jvm.internal.Intrinsics;

import player.SourceList;

/**
 * Runs the action chosen by kind with the captured objects.
 */
public final class AdCallbackRunnable implements Runnable {
    /**
     * Selects the branch in run(); values 0 to 5 pick a specific case, and any other value,
     * negative ones included, falls to the event delivery default.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Each case casts target and argument to its own types, so a mismatch throws
     * ClassCastException when run() executes, not here.
     */
    public AdCallbackRunnable(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch(kind) {
            case 0: {
                QueryInterceptorDatabase database = (QueryInterceptorDatabase) target;
                String sql = (String) argument;
                // These checks throw before the callback runs if either captured value is null,
                // naming that value in the message.
                Intrinsics.checkNotNullParameter(database, "this$0");
                Intrinsics.checkNotNullParameter(sql, "$sql");
                // EmptyList marks a query with no bind arguments, so the callback always gets a
                // non-null list.
                database.queryCallback.onQuery(sql, kotlin.collections.EmptyList.INSTANCE);
                return;
            }
            case 1: {
                SourceList.ForwardingListener holder = (SourceList.ForwardingListener) target;
                Pair pair = (Pair) argument;
                // The Pair carries two values: first is cast to Integer and second to the period
                // id, and both go to the outer list's event listener.
                holder.outer.eventListener.onPeriodEvent((Integer) pair.first, (source.MediaSource.PeriodId) pair.second);
                return;
            }
            case 2: {
                session.SessionManager.Callback holder = (session.SessionManager.Callback) target;
                String sql = (String) argument;
                session.SessionManager parent = holder.manager;
                int value = util.Platform.SDK_INT;
                // Only the SQL string is passed on; the manager reached through the callback
                // holder does the handling.
                parent.handle(sql);
                return;
            }
            case 3: {
                render.Controller.Update holder = (render.Controller.Update) target;
                ((render.Controller) argument).apply(holder.first, holder.second);
                return;
            }
            case 4: {
                com.inmobi.ads.controllers.a_2.a((Context) target, (com.inmobi.ads.controllers.a_2) argument);
                return;
            }
            case 5: {
                com.inmobi.ads.controllers.d_2.A((com.inmobi.ads.controllers.d_2) target, (AdMetaInfo) argument);
                return;
            }
            // Any kind outside 0 to 5 ends up here.
            default: {
                // Any unmatched kind is cast here, so it fails with ClassCastException unless the
                // objects really are an EventSource and an Event.
                dispatch.Dispatcher.deliver(
                    (events.EventSource) target,
                    (Event) argument
                );
                return;
            }
        }
    }
}
