/*
 * Runnable that routes several unrelated deferred actions through one class: the type given at
 * construction picks which branch of run casts target and what it calls. Each type must be paired
 * with a target of the matching class, or the cast in run throws ClassCastException. Any type
 * other than 0 to 7 falls through to the default branch.
 */
package app.ads2;

import com.vungle.ads.AdController;

import kotlin.jvm.internal.Intrinsics;

import rj.Worker;

public final class DispatchRunnable implements Runnable {
    public final int type;
    public final Object target;

    public DispatchRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                AdRequestTask adRequestTask = (AdRequestTask) this.target;
                Intrinsics.checkNotNullParameter(adRequestTask, "this$0");
                // The shared request counter is incremented before sending, so this send carries
                // the next count (3 becomes 4).
                adRequestTask.sendRequest(null, adRequestTask.requestCount.incrementAndGet(), false);
                return;
            case 1:
                e9.TaskRunner.PendingTask pendingTask = (e9.TaskRunner.PendingTask) this.target;
                // The done flag makes this fire at most once: after the first run it is set, so
                // later runs skip both the callback and the removal.
                if (!pendingTask.done) {
                    e9.TaskCallback taskCallback = pendingTask.callback;
                    if (taskCallback != null) {
                        taskCallback.onComplete(pendingTask.value);
                    }
                    // The task leaves its owner's pending collection even when no callback is
                    // registered.
                    pendingTask.outer.pending.remove(pendingTask);
                    pendingTask.done = true;
                }
                return;
            case 2:
                ca.UpdateController controller = ((ca.UpdateController.UpdateTask) this.target).outer;
                // With no callback attached, the update is skipped and the task does nothing.
                if (controller.callback != null) {
                    controller.update();
                }
                return;
            case 3:
                com.inmobi.media.MediaWorker.process((com.inmobi.media.MediaWorker) this.target);
                return;
            case 4:
                com.inmobi.media.MediaHandler.handle((com.inmobi.media.MediaHandler) this.target);
                return;
            case 5:
                com.inmobi.media.MediaRequest.execute((com.inmobi.media.MediaRequest) this.target);
                return;
            case 6:
                com.ironsource.mediationsdk.testSuite.ui.TestSuiteView testSuiteView = (com.ironsource.mediationsdk.testSuite.ui.TestSuiteView) this.target;
                Intrinsics.checkNotNullParameter(testSuiteView, "this$0");
                testSuiteView.finished = true;
                return;
            case 7:
                Worker.Jobs.start((Worker) this.target);
                return;
            default:
                AdController.Events.dispatch((AdController) this.target);
                return;
        }
    }
}
