/*
 * Runs small deferred jobs through one Runnable type. The jobs include reporting a cached ad as
 * loaded, covering a paint screen with a congratulation animation, starting a batch of
 * RecyclerView item moves, filling a deferred provider once, completing a Task from a Callable,
 * sending a pending event, or dispatching an event. A caller builds it with an opcode plus a
 * target and payload of the types that opcode expects. run() casts both, carries out that one
 * action and returns.
 */
package app.ads2;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ad.Ad;
import app.callbacks.AdCallback;
import app.callbacks.CacheCallback;
import app.components.DeferredProvider;
import app.components.ProviderDefaults;
import app.dispatch.Event;
import app.dispatch.EventDispatcher;
import app.errors.LoadError;
import app.events.AdEvent;
import app.inject.Deferred;
import app.inject.Provider;
import app.paint.CongratulationAnimationListener;
import app.ui.paint.PaintActivity;
import app.recycler.MoveAnimationListener;
import app.recycler.MoveItemAnimator;
import app.time.ViewUtilsKt;
import app.transport.EventTransport;
import app.transport.PendingEvent;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

/**
 * One Runnable type for several deferred actions. The opcode picks the action and fixes what
 * target and payload are cast to. Any opcode other than 0 to 7 dispatches an event.
 */
public final class DeferredActionRunnable implements Runnable {
    /**
     * Fixed at construction, so one instance always runs the same action.
     */
    public final int opcode;
    /**
     * Declared as Object so every action fits one class. run() casts it to the type its opcode
     * needs, for example a PaintActivity for 1 or a MoveItemAnimator for 2.
     */
    public final Object target;
    /**
     * The action's input, cast per opcode: an Ad for 0, a Runnable for 1, or the batch of moves
     * for 2.
     */
    public final Object payload;

    /**
     * Nothing is checked here. A target or payload of the wrong type fails only when run() casts
     * it.
     */
    public DeferredActionRunnable(Object target, Object payload, int opcode) {
        this.opcode = opcode;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch(this.opcode) {
            case 0:
                {
                    AdCallback callback = (CacheCallback) this.target;
                    Ad ad = (Ad) this.payload;
                    // Both values are checked before the callback is reached, so a null fails here
                    // instead of inside onAdLoaded.
                    Intrinsics.checkNotNullParameter(callback, "$callback");
                    Intrinsics.checkNotNullParameter(ad, "$ad");
                    // Reports the ad as loaded, passing a LoadError built from fixed arguments
                    // alongside it.
                    callback.onAdLoaded(new AdEvent(null, ad), new LoadError(2, null, 2));
                    return;
                }
            case 1:
                PaintActivity activity = (PaintActivity)this.target;
                Runnable runnable = (Runnable)this.payload;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(runnable, "$runnable");

                // Full-screen congratulation animation over the activity. If no root view is
                // found, nothing is shown and the runnable is never handed on.
                LottieAnimationView lottieAnimationView = new LottieAnimationView(activity);
                // The animation is loaded by asset path. With MATCH_PARENT in both directions, the
                // view covers the whole root it is added to.
                lottieAnimationView.setAnimation("lottie/paint/congratulation.json");
                lottieAnimationView.setLayoutParams(new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                ));

                ViewGroup rootView = ViewUtilsKt.findRootView(activity);
                if (rootView != null) {
                    // Added as the last child, so by default it draws over the screen's existing
                    // content.
                    rootView.addView(lottieAnimationView);
                    lottieAnimationView.playAnimation();
                    // The listener gets the root view, the animation view and the runnable, so it
                    // can act on later animation events.
                    lottieAnimationView.addAnimatorListener(new CongratulationAnimationListener(rootView, lottieAnimationView, runnable));
                }

                return;
            case 2:
                MoveItemAnimator itemAnimator = (MoveItemAnimator)this.target;
                ArrayList moves = (ArrayList)this.payload;
                Intrinsics.checkNotNullParameter(itemAnimator, "this$0");
                Intrinsics.checkNotNullParameter(moves, "$moves");

                ArrayList arrayList = itemAnimator.movesList;
                // remove() returns false when this batch was already taken out of movesList, so a
                // batch is never animated twice.
                if (arrayList.remove(moves)) {
                    Iterator it = moves.iterator();
                    while (it.hasNext()) {
                        MoveItemAnimator.MoveInfo item = (MoveItemAnimator.MoveInfo) it.next();
                        RecyclerView.ViewHolder holder = item.holder;
                        int fromX = item.fromX;
                        int fromY = item.fromY;
                        int toX = item.toX;
                        int toY = item.toY;


                        View view = holder.itemView;
                        Intrinsics.checkNotNullExpressionValue(view, "itemView");
                        // The deltas also go to the listener below. A move with both deltas at 0
                        // still starts an animation, just with no translation change.
                        int deltaX = toX - fromX;
                        int deltaY = toY - fromY;
                        // Only an axis that moved is animated back to translation 0. Example:
                        // moving from (10,40) to (10,100) gives deltaX 0 and deltaY 60, so only Y
                        // is animated.
                        if (deltaX != 0) {
                            view.animate().translationX(0.0f);
                        }
                        if (deltaY != 0) {
                            view.animate().translationY(0.0f);
                        }

                        // The holder is recorded before start(), so it is listed while its
                        // animation runs.
                        ArrayList arrayList2 = itemAnimator.moveAnimations;
                        arrayList2.add(holder);

                        // view.animate() returns the view's single ViewPropertyAnimator, so the
                        // translations set above and the duration and listener set here run as one
                        // animation.
                        ViewPropertyAnimator animation = view.animate();
                        // The duration comes from the animator's moveDuration, so it is the same
                        // for every move in the batch.
                        animation.setDuration(itemAnimator.moveDuration).setListener(new MoveAnimationListener(itemAnimator, holder, deltaX, view, deltaY, animation)).start();
                    }
                    // Emptied once every move has started; the batch is already out of movesList.
                    moves.clear();
                }
                return;
            case 3:
                com.google.android.gms.internal.ads.a_2.d(this.target);
                throw null;
            case 4:
                {
                    DeferredProvider provider = (DeferredProvider) this.target;
                    // The value being provided. It becomes the delegate and is also passed to the
                    // handler.
                    Provider result = (Provider) this.payload;
                    // One-shot: a second call throws, because delegate is no longer EMPTY.
                    if (provider.delegate != ProviderDefaults.EMPTY) {
                        throw new IllegalStateException("provide() can be called only once.");
                    }
                    Deferred.Handler handler;
                    // The handler is taken and cleared, and the delegate set, under the provider's
                    // lock. The handler is then called after the lock is released.
                    synchronized (provider) {
                        handler = provider.handler;
                        provider.handler = null;
                        provider.delegate = result;
                    }
                    // The handler runs outside the lock, so other code that synchronizes on the
                    // provider is not held up while it works.
                    handler.handle(result);
                    return;
                }
            case 5:
                Callable supplier = (Callable)this.target;
                // The Task of this source completes with whatever the Callable returns, null
                // included.
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource)this.payload;
                Objects.requireNonNull(supplier);
                // Any exception from the supplier fails the task instead of escaping run().
                try {
                    taskCompletionSource.setResult(supplier.call());
                    return;
                } catch (Exception e) {
                    // Both checked and runtime exceptions end up here. Errors are not caught and
                    // leave run().
                    taskCompletionSource.setException(e);
                }
                return;
            case 6:
                EventTransport transport = (EventTransport)this.target;
                PendingEvent pendingEvent = (PendingEvent)this.payload;
                Objects.requireNonNull(transport);
                // Only the transport is checked first. The event and its state are read straight
                // from pendingEvent and passed on together.
                transport.send(pendingEvent.event, pendingEvent.state);
                return;
            case 7:
                com.inmobi.ads.controllers.e_2.r((com.inmobi.ads.controllers.e_2)this.target, (byte[])this.payload);
                return;
            default:
                // Covers every opcode not listed above.
                EventDispatcher.dispatch((EventDispatcher)this.target, (Event)this.payload);
                return;

        }
    }
}
