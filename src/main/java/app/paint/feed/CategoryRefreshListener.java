/*
 * Serves two unrelated callbacks through one stored target. The load-more callback asks a feed
 * fragment's FeedViewModel to load that fragment's category, passing true as the second argument;
 * the pull-to-refresh path in ProgressCursorCallback passes false instead. invoke hands the stored
 * target to onMetadata on each listener object it is given.
 */
package app.paint.feed;

import androidx.annotation.NonNull;

import com.calvofen.by.number.data.model.Feed;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import kotlin.jvm.internal.Intrinsics;
import viewmodel.FeedViewModel;
import z8.Player;

/**
 * target's type depends on which interface method is called: a FeedFragment for refresh
 * events, an s9.Metadata for invoke.
 */
public final class CategoryRefreshListener implements OnLoadMoreListener, ta.ListenerSet.Event {
    public final Object target;

    public CategoryRefreshListener(Object target) {
        this.target = target;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshEvent) {
        FeedFragment feedFragment = (FeedFragment) this.target;
        Intrinsics.checkNotNullParameter(feedFragment, "this$0");
        Intrinsics.checkNotNullParameter(refreshEvent, "it");
        Feed feed = feedFragment.category;
        // category must be set before load-more fires. If it is still null, an
        // uninitialized-property exception is thrown and nothing is loaded.
        if (feed == null) {
            Intrinsics.throwUninitializedPropertyAccessException("category");
            throw null;
        }
        String feedId = feed.getFeedId();
        FeedViewModel feedViewModel = feedFragment.getFeedViewModel();
        Feed feed2 = feedFragment.category;
        if (feed2 != null) {
            feedViewModel.loadFeed(feed2.getFeedId(), true);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("category");
            throw null;
        }
    }

    @Override
    public void invoke(Object obj) {
        s9.Metadata metadata = (s9.Metadata) this.target;
        ((Player.Listener) obj).onMetadata(metadata);
    }
}
