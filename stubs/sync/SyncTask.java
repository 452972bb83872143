// Stand-in for an SDK sync task.
package sync;

public class SyncTask {
    public static final Object LOCK = new Object();

    public boolean lastForce;
    public int runs;

    public void execute(boolean force) {
        synchronized (LOCK) {
            lastForce = force;
            runs++;
        }
    }
}
