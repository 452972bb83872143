package app.paint.feed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.ScheduledFuture;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.gallery.Wallpaper;
import z8.PlaybackInfo;
import z8.Player;

public final class TaskCallback implements androidx.lifecycle.Observer, w8.SynchronizationGuard.CriticalSection, ta.ListenerSet.Event, xc.BreadcrumbHandler, OnCompleteListener, io.q_2.b_2 {
    public final Object target;

    public TaskCallback(Object target) {
        this.target = target;
    }

    @Override
    public void handleBreadcrumb(xc.Breadcrumb item) {
        uc.AnalyticsDeferredProxy proxy = (uc.AnalyticsDeferredProxy) this.target;
        // Under the proxy lock, the item is buffered in pendingBreadcrumbs only while
        // breadcrumbHandler is an xc.DisabledBreadcrumbHandler. It is always passed on to
        // breadcrumbHandler as well.
        synchronized (proxy) {
            if (proxy.breadcrumbHandler instanceof xc.DisabledBreadcrumbHandler) {
                proxy.pendingBreadcrumbs.add(item);
            }
            proxy.breadcrumbHandler.handleBreadcrumb(item);
        }
    }

    @Override
    public void onChanged(Object item) {
        WallpaperListFragment fragment = (WallpaperListFragment) this.target;
        Wallpaper wallpaper = (Wallpaper) item;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A null wallpaper leaves the list unchanged. Otherwise, entries matching
        // WallpaperListFragment.hasNoResource are removed before the new one is appended at the end.
        if (wallpaper != null) {
            boolean removed = CollectionsKt.removeAll(fragment.wallpapers, WallpaperListFragment.hasNoResource);
            fragment.wallpapers.add(wallpaper);
            // Removed rows are reported too, so the adapter's count follows the list.
            if (removed) {
                fragment.getAdapter().notifyDataSetChanged();
            } else {
                fragment.getAdapter().notifyItemInserted(fragment.wallpapers.size() - 1);
            }
        }
    }

    @Override
    public Object execute() {
        u8.WorkInitializer initializer = (u8.WorkInitializer) this.target;
        for (o8.TransportContext context : initializer.store.loadActiveContexts()) {
            initializer.scheduler.schedule(context, 1);
        }
        return null;
    }

    @Override
    public void invoke(Object obj) {
        PlaybackInfo playbackInfo = (PlaybackInfo) this.target;
        Player.Listener listener = (Player.Listener) obj;
        // Both listener callbacks receive the same value.
        listener.onLoadingChanged(playbackInfo.isLoading);
        listener.onIsLoadingChanged(playbackInfo.isLoading);
    }

    @Override
    public final void onComplete(Task task) {
        ((ScheduledFuture) this.target).cancel(false);
    }
}
