/*
 * Each instance carries a target, an argument and an integer kind; run casts both objects
 * according to kind and performs one action that links them. Actions include running a task and
 * then advancing a SerialExecutor, reporting a show error to a callback, starting change
 * animations for a batch of RecyclerView items, passing an exception to a playback controller,
 * completing an engine job, and adding a provider or its value to a DeferredSet. Other kinds hand
 * the pair to static handlers; unmatched kinds go to the default, which passes a result to
 * CallbackHost.
 */
package app.database;

import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import com.inmobi.ads.controllers.a_2$k;
import com.inmobi.media.b8_2;
import com.inmobi.media.db_2;
import com.inmobi.media.t5_2;
import com.inmobi.media.za_2;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.operation.show.ShowOperationState;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import adcallbacks.AdCallback;
import adcallbacks.ShowCallback;
import aderrors.ShowError;
import adevents.ShowEvent;
import adformats.ShowableAd;
import animation.ChangeItemAnimator;
import animation.NewViewListener;
import animation.OldViewListener;
import components.DeferredSet;
import engine.Engine;
import inject.ValueProvider;
import platform.Platform;
import playback.PlaybackController;
import tasks.CallbackHost;
import tasks.CallbackResult;

public final class PairDispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public PairDispatchRunnable(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                Runnable runnable = (Runnable) this.target;
                SerialExecutor serialExecutor = (SerialExecutor) this.argument;
                // The finally makes scheduleNext run even when the task throws, so one failing
                // task cannot stall the executor's queue; the exception still propagates
                // afterwards.
                try {
                    runnable.run();
                } finally {
                    serialExecutor.scheduleNext();
                }
                return;
            case 1:
                com.applovin.exoplayer2.b.g_2.a_2.d((com.applovin.exoplayer2.b.g_2.a_2) this.target, (Exception) this.argument);
                return;
            case 2:
                AdCallback adCallback = (ShowCallback) this.target;
                ShowableAd showableAd = (ShowableAd) this.argument;
                // No show is attempted: the callback gets an event carrying the ad together with a
                // ShowError built from fixed values.
                adCallback.onShow(new ShowEvent(null, showableAd), new ShowError(6, null, 2));
                return;
            case 3:
                ChangeItemAnimator itemAnimator = (ChangeItemAnimator) this.target;
                ArrayList arrayList = (ArrayList) this.argument;
                // The batch is animated only if it was still pending; if remove returns false it
                // was already taken out, and nothing runs.
                if (itemAnimator.pendingChanges.remove(arrayList)) {
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        ChangeItemAnimator.ChangeInfo changeInfo = (ChangeItemAnimator.ChangeInfo) it.next();
                        RecyclerView.ViewHolder oldHolder = changeInfo.oldHolder;
                        View view = oldHolder != null ? oldHolder.itemView : null;
                        RecyclerView.ViewHolder newHolder = changeInfo.newHolder;
                        View view2 = newHolder != null ? newHolder.itemView : null;
                        // The old view moves by the distance to the target and fades out. Example:
                        // fromX 10 and toX 40 give translationX 30.
                        if (view != null) {
                            if (oldHolder != null) {
                                // Each holder goes into changeAnimations before its animation
                                // starts, and the listeners receive the animator, the change info
                                // and the view.
                                itemAnimator.changeAnimations.add(oldHolder);
                            }
                            ViewPropertyAnimator duration = view.animate().setDuration(itemAnimator.changeDuration);
                            duration.translationX(((float) changeInfo.toX) - changeInfo.fromX);
                            duration.translationY(((float) changeInfo.toY) - changeInfo.fromY);
                            duration.alpha(0.0f).setListener(new OldViewListener(itemAnimator, changeInfo, duration, view)).start();
                        }
                        // The new view animates back to zero translation and full opacity over the
                        // same duration, so it ends at its laid-out position.
                        if (view2 != null) {
                            RecyclerView.ViewHolder changedHolder = changeInfo.newHolder;
                            if (changedHolder != null) {
                                itemAnimator.changeAnimations.add(changedHolder);
                            }
                            ViewPropertyAnimator duration2 = view2.animate();
                            duration2.translationX(0.0f).translationY(0.0f).setDuration(itemAnimator.changeDuration).alpha(1.0f).setListener(new NewViewListener(itemAnimator, changeInfo, duration2, view2)).start();
                        }
                    }
                    // The batch list is emptied only after every animation in it has started; it
                    // is no longer in pendingChanges.
                    arrayList.clear();
                }
                return;
            case 4:
                PlaybackController.ErrorHandler errorHandler = (PlaybackController.ErrorHandler) this.target;
                Exception exc = (Exception) this.argument;
                PlaybackController controller = errorHandler.controller;
                int sdkVersion = Platform.sdkVersion;
                controller.onError(exc);
                return;
            case 5:
                Engine.Job job = (Engine.Job) this.target;
                // The engine is told which entry finished by the job's resource key.
                Engine.complete((Engine) this.argument, job.resource.key);
                return;
            case 6:
                com.google.android.gms.internal.ads.a_2.d(this.target);
                throw null;
            case 7:
                DeferredSet deferredSet = (DeferredSet) this.target;
                ValueProvider valueProvider = (ValueProvider) this.argument;
                // Under the set's lock, a provider is queued while values is still null; once
                // values exists, the provider is resolved at once and only its value is kept.
                synchronized (deferredSet) {
                    if (deferredSet.values == null) {
                        deferredSet.providers.add(valueProvider);
                    } else {
                        deferredSet.values.add(valueProvider.get());
                    }
                }
                return;
            case 8:
                a_2$k.b((com.inmobi.ads.controllers.a_2) this.target, (WeakReference) this.argument);
                return;
            case 9:
                com.inmobi.ads.controllers.e_2.l((com.inmobi.ads.controllers.e_2) this.target, (db_2) this.argument);
                return;
            case 10:
                t5_2.a((t5_2) this.target, (b8_2) this.argument);
                return;
            case 11:
                za_2.b((String) this.target, (Map) this.argument);
                return;
            case 12:
                ShowOperationState.a((ShowOperationState) this.target, (UnityAds.UnityAdsShowCompletionState) this.argument);
                return;
            default:
                CallbackHost.HostDispatcher.onResult((CallbackHost) this.target, (CallbackResult) this.argument);
                return;
        }
    }
}
