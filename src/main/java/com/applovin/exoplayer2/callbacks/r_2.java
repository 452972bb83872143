package com.applovin.exoplayer2.callbacks;

import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.norroro.app.libcommon.checkupdate.CheckForUpdateActivity;

import config.StoredConfig;

import app.binding.AbstractRefreshBinding;

import eventstore.StoreMaintenance;

import app.paint.feed.DailyFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import player.PlaybackState;
import player.PlayerApi;

import com.applovin.exoplayer2.events.VideoSize;

/**
 * Callbacks adapter
 * <p>
 * Holds one captured value and a kind that selects which callback work is done.
 * </p>
 */
public final class r_2 implements com.applovin.exoplayer2.l.p_2.a_2, androidx.lifecycle.Observer, guard.StoreGuard.CriticalSection,
        util.ListenerGroup.Event, SuccessContinuation, OnSuccessListener {
    /**
     * Only invoke reads kind: 0 goes to a_2.P, 3 reports the player error, and every other value
     * reports the video size.
     */
    public final int kind;
    public final Object owner;

    /**
     * Create adapter
     *
     * @param owner callback owner
     * @param kind  callback kind
     */
    public r_2(final Object owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Stop the load-more indicator and append the loaded items to the list.
     *
     * @param o callback parameter
     */
    @Override
    public void onChanged(final Object o) {
        final DailyFragment dailyFragment = (DailyFragment) this.owner;
        final List list = (List) o;
        Intrinsics.checkNotNullParameter(dailyFragment, "this$0");
        ((AbstractRefreshBinding) dailyFragment.getBinding()).refreshLayout.finishLoadMore();
        // A null or empty list leaves the items and the adapter untouched.
        if (list != null && !list.isEmpty()) {
            final int positionStart = dailyFragment.getItems().size();
            dailyFragment.getItems().addAll(list);
            dailyFragment.getAdapter().notifyItemRangeInserted(positionStart, list.size());
        }
    }

    /**
     * Forward the listener event.
     *
     * @param value callback parameter
     */
    @Override
    public void invoke(final Object value) {
        switch (this.kind) {
            case 0:
                a_2.P((b_2.a_2) this.owner, (b_2) value);
                return;
            case 3: {
                final PlaybackState state = (PlaybackState) this.owner;
                final PlayerApi.Listener listener = (PlayerApi.Listener) value;
                final int unset = player.PlayerImpl.UNSET;
                // Kind 3.
                listener.onPlayerErrorChanged(state.playbackError);
                return;
            }
            default: {
                // Any kind other than 0 and 3.
                final VideoSize videoSize = (VideoSize) this.owner;
                ((PlayerApi.Listener) value).onVideoSizeChanged(videoSize);
                return;
            }
        }
    }

    /**
     * Delegate success handling to the captured function.
     *
     * @param o callback parameter
     */
    @Override
    public void onSuccess(final Object o) {
        final Function1 function1 = (Function1) this.owner;
        final int requestCode = CheckForUpdateActivity.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        // The success value is passed through unchanged.
        function1.invoke(o);
    }

    /**
     * Complete with the captured fetch response, ignoring the stored config.
     *
     * @param o callback parameter
     * @return callback result
     */
    @Override
    public Task then(final Object o) {
        final com.google.firebase.remoteconfig.internal.ConfigFetchHandler.FetchResponse response = (com.google.firebase.remoteconfig.internal.ConfigFetchHandler.FetchResponse) this.owner;
        final StoredConfig storedConfig = (StoredConfig) o;
        final int[] backoffIntervals = com.google.firebase.remoteconfig.internal.ConfigFetchHandler.k;
        // The result is always the captured response. The stored config has no effect on it.
        return Tasks.forResult(response);
    }

    /**
     * Returns whatever cleanUp returns as the result of the critical section.
     */
    @Override
    public Object execute() {
        return ((StoreMaintenance) this.owner).cleanUp();
    }
}
