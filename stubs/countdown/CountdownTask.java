// Stand-in for an SDK countdown (Tasks.whenAll-style counter).
package countdown;

public class CountdownTask {
    public final Object lock = new Object();
    public boolean cancelled;
    public long remaining;
    public Exception failure;
    public boolean completed;

    public CountdownTask(long remaining) {
        this.remaining = remaining;
    }

    public void complete() {
        completed = true;
    }
}
