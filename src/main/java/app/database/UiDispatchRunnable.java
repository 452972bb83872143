/*
 * Runs one deferred UI or timing action by kind on a target: reporting a transaction start to a
 * query callback, resetting a back-press flag, leaving painting for the finish screen, dismissing
 * a splash view, stepping a countdown, releasing a latch, or forwarding the target to static
 * handlers. The default starts a CallbackTask through its dispatcher.
 */
package app.database;

import android.content.Intent;

import com.calvofen.by.number.data.model.PaintWorkItem;
import com.calvofen.by.number.ui.MainActivity;
import com.calvofen.by.number.ui.core.finish.PaintFinishActivity;
import com.inmobi.media.jb_2;
import com.inmobi.media.n5_2;
import com.inmobi.media.q6_2;
import com.inmobi.media.w9_2;
import com.inmobi.media.y7_2;
import com.ironsource.environment.thread.IronSourceThreadManager;

import java.util.HashMap;
import java.util.concurrent.CountDownLatch;

import app.splash.SplashView;
import app.ui.paint.PaintActivity;
import countdown.CountdownTask;
import kotlin.collections.EmptyList;
import tasks.CallbackTask;

public final class UiDispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public UiDispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                QueryInterceptorDatabase database = (QueryInterceptorDatabase) this.target;
                database.queryCallback.onQuery("BEGIN DEFERRED TRANSACTION", EmptyList.INSTANCE);
                return;
            case 1:
                MainActivity mainActivity = (MainActivity) this.target;
                int i2 = MainActivity.backPressInterval;
                // With the flag cleared, the next back press counts as the first one again.
                mainActivity.backPressedOnce = false;
                return;
            case 2:
                PaintActivity paintActivity = (PaintActivity) this.target;
                // Painting is switched off and the finished event is tracked before the finish
                // screen starts; that screen gets the work item under data_item and from_paint set
                // to true.
                paintActivity.setPainting(false);
                paintActivity.trackPaintEvent("finished");
                PaintWorkItem item = paintActivity.getWorkItem();
                item.toString();
                Intent intent = new Intent(paintActivity, PaintFinishActivity.class);
                intent.putExtra("data_item", item);
                intent.putExtra("from_paint", true);
                paintActivity.startActivity(intent);
                return;
            case 3:
                SplashView splashView = (SplashView) this.target;
                int i3 = SplashView.ZERO_VALUE;
                splashView.dismiss(true);
                return;
            case 4:
                CountdownTask countdownTask = (CountdownTask) this.target;
                // Unless the task is cancelled, each run lowers remaining by one under the lock.
                // Reaching exactly 0 completes the task, and going below 0 records an
                // IllegalStateException as the failure instead. Example: remaining 1 becomes 0 and
                // completes; one more run makes it -1 and sets the failure.
                synchronized (countdownTask.lock) {
                    if (!countdownTask.cancelled) {
                        long remaining = countdownTask.remaining - 1;
                        countdownTask.remaining = remaining;
                        if (remaining <= 0) {
                            if (remaining < 0) {
                                IllegalStateException illegalStateException = new IllegalStateException();
                                // Java monitors are reentrant, so taking the same lock again on
                                // this thread does not block.
                                synchronized (countdownTask.lock) {
                                    countdownTask.failure = illegalStateException;
                                }
                            } else {
                                countdownTask.complete();
                            }
                        }
                    }
                    return;
                }
            case 5:
                com.inmobi.ads.controllers.d_2.C((com.inmobi.ads.controllers.d_2) this.target);
                return;
            case 6:
                jb_2.a((HashMap) this.target);
                return;
            case 7:
                n5_2.e((n5_2) this.target);
                return;
            case 8:
                q6_2.a((q6_2) this.target);
                return;
            case 9:
                w9_2.b((w9_2) this.target);
                return;
            case 10:
                y7_2.y((y7_2) this.target);
                return;
            case 11:
                CountDownLatch countDownLatch = (CountDownLatch) this.target;
                IronSourceThreadManager ironSourceThreadManager = IronSourceThreadManager.INSTANCE;
                // Counting down releases any thread waiting on the latch once its count reaches
                // zero.
                countDownLatch.countDown();
                return;
            default:
                CallbackTask.CallbackDispatcher.onStart((CallbackTask) this.target);
                return;
        }
    }
}
