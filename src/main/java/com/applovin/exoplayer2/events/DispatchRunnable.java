/*
 * Defers one of several unrelated callbacks so that whatever executes Runnables can run it later;
 * EventDispatcher.dispatchVideoDisabled posts it with kind 0. The constructor stores target,
 * argument and kind. run() casts the two objects to the types the chosen branch expects, then
 * calls a media listener, an ad callback or a static helper. Kinds 0 to 9 have their own branches
 * and any other value falls to the default. Each kind must therefore be paired with objects of the
 * matching types, or run() throws a ClassCastException.
 */
package com.applovin.exoplayer2.events;

import android.util.Log;

import com.google.ads.mediation.chartboost.ChartboostMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.inmobi.media.d7_2;
import com.inmobi.media.f8_2;
import com.inmobi.media.v7_2;
import com.inmobi.media.w7_2;
import com.inmobi.media.w9_2;

import adevent.CacheEvent;
import adevent.ShowEvent;

import java.io.Serializable;

import com.chartboost.sdk.ads.InterstitialAd;
import com.chartboost.sdk.ads.RewardedAd;
import audio.AudioListener;
import callbacks.InterstitialCallback;
import callbacks.RewardedCallback;
import decoder.DecoderCounters;
import drm.DrmListener;
import errors.CacheError;
import errors.ShowError;
import impression.ImpressionController;
import kotlin.jvm.internal.Intrinsics;
import mediation.ErrorMapper;
import model.Placement;
import results.ResultHandler;

import util.Util;
import video.VideoListener;

// Each instance runs the callback chosen by kind with its two stored objects.
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchRunnable(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Forwards through EventDispatcher's static helper, which reaches the private
                // notifyVideoDisabled and so runs ensureUpdated() on the counters before the
                // listener sees them.
                VideoRendererEventListener.EventDispatcher.forwardVideoDisabled((VideoRendererEventListener.EventDispatcher) this.target, (com.applovin.exoplayer2.c.e_2) this.argument);
                return;
            case 1:
                RewardedCallback rewardedCallback = (RewardedCallback) this.target;
                RewardedAd rewardedAd = (RewardedAd) this.argument;
                // Both stored objects must be non-null; Kotlin's parameter check throws before any
                // event is built.
                Intrinsics.checkNotNullParameter(rewardedCallback, "$callback");
                Intrinsics.checkNotNullParameter(rewardedAd, "$ad");
                // The show result pairs a ShowEvent holding the ad with a ShowError built from the
                // fixed arguments (5, null, 2). The callback is cast to the Chartboost adapter's
                // e_2 type, so a RewardedCallback of any other class fails here.
                ShowEvent showEvent = new ShowEvent(null, rewardedAd);
                ShowError showError = new ShowError(5, null, 2);
                ((com.google.ads.mediation.chartboost.e_2) rewardedCallback).e(showEvent, showError);
                return;
            case 2:
                InterstitialCallback interstitialCallback = (InterstitialCallback) this.target;
                InterstitialAd interstitialAd = (InterstitialAd) this.argument;
                Intrinsics.checkNotNullParameter(interstitialCallback, "$callback");
                Intrinsics.checkNotNullParameter(interstitialAd, "$ad");
                // The mapped error is logged under the adapter's tag, then the cache result reaches the callback.
                CacheError cacheError = new CacheError(6, null, 2);
                AdError adError = ErrorMapper.toAdError(cacheError);
                Log.w(ChartboostMediationAdapter.TAG, adError.toString());
                // The CacheEvent and the same cache error reach onAdLoaded together.
                interstitialCallback.onAdLoaded(new CacheEvent(null, interstitialAd), cacheError);
                return;
            case 3:
                AudioListener.AudioDispatcher audioDispatcher = (AudioListener.AudioDispatcher) this.target;
                Exception exc = (Exception) this.argument;
                AudioListener audioListener = audioDispatcher.listener;
                int i = Util.SDK_INT;
                audioListener.onAudioError(exc);
                return;
            case 4:
                // Here the listener is the argument and the dispatcher the target, which supplies
                // the window index and media period id.
                DrmListener.DrmDispatcher drmDispatcher = (DrmListener.DrmDispatcher) this.target;
                ((DrmListener) this.argument).onDrmEvent(drmDispatcher.windowIndex, drmDispatcher.mediaPeriodId);
                return;
            case 5:
                VideoListener.VideoDispatcher videoDispatcher = (VideoListener.VideoDispatcher) this.target;
                DecoderCounters counters = (DecoderCounters) this.argument;
                VideoListener videoListener = videoDispatcher.listener;
                int i2 = Util.SDK_INT;
                videoListener.onVideoCounters(counters);
                return;
            case 6:
                com.inmobi.ads.controllers.a_2.d((com.inmobi.ads.controllers.a_2) this.target, (w9_2) this.argument);
                return;
            case 7:
                d7_2.a(this.target, (d7_2) this.argument);
                return;
            case 8:
                f8_2.a((v7_2) this.target, (w7_2) this.argument);
                return;
            case 9:
                // The placement is the target and the controller the argument, passed to attach in
                // that order.
                ImpressionController.attach((Placement) this.target, (ImpressionController) this.argument);
                return;
            default:
                // Reached by any kind other than 0 to 9; the argument only has to be Serializable.
                ResultHandler.deliver((ResultHandler) this.target, (Serializable) this.argument);
                return;
        }
    }
}
