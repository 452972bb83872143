package com.applovin.exoplayer2.callbacks;

import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;

import android.view.Display;

import paintlist.PaintListItem;

import kotlin.collections.CollectionsKt;

import com.appsflyer.adrevenue.adnetworks.AppsFlyerAdNetworkEventType;
import com.calvofen.by.number.data.model.PaintWorkItem;
import com.calvofen.by.number.ui.content.CategoryActivity;
import com.facebook.internal.AdRevenueReporter;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

import mediacodec.CodecInfo;

import app.ads3.NativeAdWidget;

import player.PlaybackState;
import player.PlayerApi;

import video.FrameReleaseHelper;

/**
 * Callbacks adapter
 * <p>
 * Holds one captured value and a kind that selects which callback work is done.
 * </p>
 */
public final class p_2 implements com.applovin.exoplayer2.l.p_2.a_2, androidx.lifecycle.Observer, util.ListenerGroup.Event,
        mediacodec.CodecUtil.ScoreProvider, FrameReleaseHelper.DisplayHelper.Listener, OnPaidEventListener {
    /**
     * Only invoke reads kind: 0 goes to a_2.m, and every other value reports the suppression
     * reason. The other callbacks ignore it.
     */
    public final int kind;
    public final Object owner;

    /**
     * Create adapter
     *
     * @param owner callback owner
     * @param kind  callback kind
     */
    public p_2(final Object owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Store the refresh interval of the display, or mark it unknown when no display is given.
     *
     * @param display callback parameter
     */
    @Override
    public void applyRefreshRate(final Display display) {
        final FrameReleaseHelper helper = (FrameReleaseHelper) this.owner;
        Objects.requireNonNull(helper);
        if (display != null) {
            // The cast truncates. At 60 Hz the interval is 1e9 / 60 = 16,666,666 ns, and the
            // offset is 16,666,666 * 80 / 100 = 13,333,332 ns.
            final long refreshIntervalNs = (long) (1.0E9 / display.getRefreshRate());
            helper.refreshIntervalNs = refreshIntervalNs;
            // Release offset is 80% of the refresh interval.
            helper.releaseOffsetNs = refreshIntervalNs * 80L / 100L;
        } else {
            util.Logger.warn("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            // Both fields get the same marker, so the interval and the offset are never half set.
            helper.refreshIntervalNs = -9223372036854775807L;
            helper.releaseOffsetNs = -9223372036854775807L;
        }
    }

    /**
     * Replace the category items with the loaded works and refresh the list.
     *
     * @param value callback parameter
     */
    @Override
    public void onChanged(final Object value) {
        final CategoryActivity categoryActivity = (CategoryActivity) this.owner;
        final Iterable works = (List) value;
        Intrinsics.checkNotNullParameter(categoryActivity, "this$0");
        // Items are cleared before the null check below, so a null result still leaves the list
        // empty before it throws.
        categoryActivity.getItems().clear();
        final ArrayList items = categoryActivity.getItems();
        Intrinsics.checkNotNull(works);
        final ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(works, 10));
        for (final PaintWorkItem paintWorkItem : (Iterable<PaintWorkItem>) works) {
            Intrinsics.checkNotNullParameter(paintWorkItem, "paintWorkItem");
            // A work whose getOriLayout is 1 becomes item type 2. Every other value becomes type
            // 1.
            list.add(new PaintListItem((paintWorkItem.getOriLayout() == 1) ? 2 : 1, paintWorkItem));
        }
        // The adapter is notified once, after the whole list has been rebuilt.
        items.addAll(list);
        categoryActivity.getAdapter().notifyDataSetChanged();
    }

    /**
     * Score a codec: 1 if it supports the format seamlessly, else 0.
     *
     * @param value callback parameter
     * @return callback result
     */
    @Override
    public int getScore(final Object value) {
        final player.TrackFormat format = (player.TrackFormat) this.owner;
        final CodecInfo codecInfo = (CodecInfo) value;
        final Pattern profilePattern = mediacodec.CodecUtil.PROFILE_PATTERN;
        // The score is only ever 0 or 1. Seamless adaptation is checked with false as its second
        // argument.
        return (codecInfo.isFormatSupported(format) && codecInfo.isSeamlessAdaptationSupported(format, false)) ? 1 : 0;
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
                // Kind 0.
                a_2.m((b_2.a_2) this.owner, (b_2) value);
                return;
            default: {
                // Any kind other than 0.
                final PlaybackState state = (PlaybackState) this.owner;
                final PlayerApi.Listener listener = (PlayerApi.Listener) value;
                final int unset = player.PlayerImpl.UNSET;
                listener.onSuppressionReasonChanged(state.suppressionReason);
                return;
            }
        }
    }

    /**
     * Handle paid event, track paid ad revenue
     */
    @Override
    public void onPaidEvent(final AdValue value) {
        NativeAdWidget nativeAdWrapper = (NativeAdWidget) this.owner;
        Intrinsics.checkNotNullParameter(nativeAdWrapper, "this$0");
        Intrinsics.checkNotNullParameter(value, "it");

        // This runs before the mediation adapter name is looked up, so it does not depend on the
        // ad or its response info.
        AdRevenueReporter.logFirebaseImpression(nativeAdWrapper, value);
        String mediationAdapterClassName = null;
        NativeAd nativeAd = nativeAdWrapper.getNativeAd();
        // The adapter name stays null when no ad is held or it has no response info. Revenue is
        // still reported with that null name.
        if (nativeAd != null) {
            ResponseInfo responseInfo = nativeAd.getResponseInfo();
            if (responseInfo != null) {
                mediationAdapterClassName = responseInfo.getMediationAdapterClassName();
            }
        }
        AdRevenueReporter.logAppsFlyerRevenue(nativeAdWrapper, mediationAdapterClassName, AppsFlyerAdNetworkEventType.NATIVE, value);
    }
}
