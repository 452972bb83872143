// Stand-in for the IAB Open Measurement SDK bundled in Chartboost (not served): runs queued callback tasks one at a time.
package app.ads2;

import android.os.AsyncTask;

import java.util.ArrayDeque;

public class TaskListener implements CallbackTask.ResultListener {
    public final ArrayDeque<CallbackTask> pending = new ArrayDeque<>();
    public CallbackTask currentTask;

    public void runNext() {
        currentTask = pending.poll();
        if (currentTask != null) {
            currentTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }
}
