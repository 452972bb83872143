package app.paint.feed;

import android.database.Cursor;
import android.os.Handler;

import androidx.annotation.NonNull;

import com.calvofen.by.number.data.model.Feed;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import prefs.StringPreference;
import viewmodel.FeedViewModel;
import z8.f0_2;
import z8.i1_2;
import z8.k1_2;

/**
 * kind matters only in invoke. The other methods ignore it and cast target to their own expected
 * type.
 */
public final class ProgressCursorCallback implements OnRefreshListener, v8.SQLiteEventStore.Function, ta.p_2.a_2, sa.j_2.a_2 {
    public final int kind;
    public final Object target;

    public ProgressCursorCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public void a(long requestLength, long bytesCached, long newBytesCached) {
        ba.l_2.a_2 listener = ((ba.n_2) this.target).e;
        if (listener != null) {
            // Percent is -1 when the length is unknown (-1) or zero, which avoids dividing by
            // zero. For example, 250 of 1000 bytes gives 25.0.
            float percent = requestLength != -1L && requestLength != 0L ? bytesCached * 100.0F / requestLength : -1.0F;
            ba.f_2.e_2 task = (ba.f_2.e_2) listener;
            task.e.a = bytesCached;
            task.e.b = percent;
            // A message goes out only when the length changes, not on every progress update.
            if (requestLength != task.k) {
                task.k = requestLength;
                Handler handler = task.h;
                if (handler != null) {
                    // the new length travels as its high and low 32 bits
                    handler.obtainMessage(10, (int) (requestLength >> 32), (int) requestLength, task).sendToTarget();
                }
            }
        }
    }

    @Override
    public Object apply(Object obj) {
        Map<Long, Set<v8.SQLiteEventStore.Metadata>> map = (Map) this.target;
        Cursor cursor = (Cursor) obj;
        // Rows are grouped by the id in column 0. Each row adds a column 1 and 2 entry to that
        // id's set, and the set is created the first time an id appears.
        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            Set<v8.SQLiteEventStore.Metadata> set = map.get(Long.valueOf(id));
            if (set == null) {
                set = new HashSet<>();
                map.put(Long.valueOf(id), set);
            }
            set.add(new v8.SQLiteEventStore.Metadata(cursor.getString(1), cursor.getString(2), null));
        }
        return null;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshEvent) {
        FeedFragment feedFragment = (FeedFragment) this.target;
        Intrinsics.checkNotNullParameter(feedFragment, "this$0");
        Intrinsics.checkNotNullParameter(refreshEvent, "it");
        // loaded and the refresh time are recorded before category is read, so they are set even
        // if the reload below throws.
        feedFragment.loaded = true;
        ((StringPreference) feedFragment.lastRefreshTime.getValue()).set(System.currentTimeMillis());
        Feed feed = feedFragment.category;
        if (feed == null) {
            Intrinsics.throwUninitializedPropertyAccessException("category");
            throw null;
        }
        String feedId = feed.getFeedId();
        FeedViewModel feedViewModel = feedFragment.getFeedViewModel();
        Feed feed2 = feedFragment.category;
        if (feed2 != null) {
            // false here, while CategoryRefreshListener passes true for the same feed.
            feedViewModel.loadFeed(feed2.getFeedId(), false);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("category");
            throw null;
        }
    }

    @Override
    public void invoke(Object obj) {
        switch (this.kind) {
            // kind 2 expects an i1_2 target. Every other kind expects an f0_2.c_2.
            case 2:
                i1_2 playbackInfo = (i1_2) this.target;
                k1_2.d_2 listener = (k1_2.d_2) obj;
                listener.C(playbackInfo.n);
                return;
            default:
                f0_2.c_2 component = (f0_2.c_2) this.target;
                ((k1_2.d_2) obj).P(component.this$0.J);
                return;
        }
    }
}
