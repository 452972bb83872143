// Stand-in for an outside SDK's worker (not served).
package rj;

public class Worker {
    public boolean started;

    public static final class Jobs {
        public static void start(Worker worker) {
            worker.started = true;
        }
    }
}
