// Stand-in for an outside SDK's callback task (not served; cf. tasks.CallbackTask).
package app.callback;

public class CallbackTask {
    public final Runnable callback;

    public CallbackTask(Runnable callback) {
        this.callback = callback;
    }

    public static final class CallbackDispatcher {
        public static void dispatch(CallbackTask task) {
            task.callback.run();
        }
    }
}
