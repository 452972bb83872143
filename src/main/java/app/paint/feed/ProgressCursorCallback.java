/*
 * Serves four unrelated callback interfaces from one object. target's type depends on which method
 * is called and, for invoke, on kind. onProgress turns cache-writer byte counts into a download
 * task's progress. apply groups a database cursor's rows into a map of sets keyed by the first
 * column. onRefresh records the refresh time and reloads a feed fragment's category. invoke
 * forwards player state to a listener.
 */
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
import z8.ExoPlayerImpl;
import z8.PlaybackInfo;
import z8.Player;

public final class ProgressCursorCallback implements OnRefreshListener, v8.SQLiteEventStore.Function, ta.ListenerSet.Event, sa.CacheWriter.ProgressListener {
    public final int kind;
    public final Object target;

    public ProgressCursorCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public void onProgress(long requestLength, long bytesCached, long newBytesCached) {
        ba.Downloader.ProgressListener listener = ((ba.ProgressiveDownloader) this.target).progressListener;
        if (listener != null) {
            // Percent is bytesCached * 100 / requestLength, or -1 when the length is unknown (-1)
            // or zero. For example, 250 of 1000 bytes gives 25.0.
            float percent = requestLength != -1L && requestLength != 0L ? bytesCached * 100.0F / requestLength : -1.0F;
            ba.DownloadManager.Task task = (ba.DownloadManager.Task) listener;
            task.downloadProgress.bytesDownloaded = bytesCached;
            task.downloadProgress.percentDownloaded = percent;
            // A message is sent only when the total length changes, so repeated progress calls
            // with the same length just update the counters.
            if (requestLength != task.contentLength) {
                task.contentLength = requestLength;
                Handler handler = task.internalHandler;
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
        // Each row adds one entry built from columns 1 and 2 to the set for the id in column 0,
        // creating that set the first time the id appears. Results go into the target map, so the
        // return value is always null.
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
        // The fragment is marked loaded and the current time is stored as the last refresh time
        // before the reload is requested.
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
            // Passing false here separates a full refresh from the load-more path, which passes
            // true.
            feedViewModel.loadFeed(feed2.getFeedId(), false);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("category");
            throw null;
        }
    }

    @Override
    public void invoke(Object obj) {
        switch (this.kind) {
            // kind 2 expects a PlaybackInfo target. Every other kind expects an ExoPlayerImpl.ComponentListener.
            case 2:
                PlaybackInfo playbackInfo = (PlaybackInfo) this.target;
                Player.Listener listener = (Player.Listener) obj;
                listener.C(playbackInfo.n);
                return;
            default:
                ExoPlayerImpl.ComponentListener component = (ExoPlayerImpl.ComponentListener) this.target;
                ((Player.Listener) obj).onMediaMetadataChanged(component.player.mediaMetadata);
                return;
        }
    }
}
