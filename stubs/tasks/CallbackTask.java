// Stand-in for an SDK callback task (its start and finish dispatch).
package tasks;

public class CallbackTask {
    public boolean started;
    public boolean finished;

    public static final class CallbackDispatcher {
        public static void onStart(CallbackTask task) {
            task.started = true;
        }

        public static void onFinish(CallbackTask task) {
            task.finished = true;
        }
    }
}
