// Stand-in for an SDK worker (completion and cancel).
package workers;

public class Worker {
    public boolean completed;
    public boolean cancelled;

    public static void onComplete(Worker worker) {
        worker.completed = true;
    }

    public static void onCancel(Worker worker) {
        worker.cancelled = true;
    }
}
