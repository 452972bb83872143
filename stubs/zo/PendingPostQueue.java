// Stand-in for EventBus's package-private PendingPostQueue (first in, first out).
package zo;

import java.util.ArrayDeque;

public final class PendingPostQueue {
    private final ArrayDeque<PendingPost> queue = new ArrayDeque<>();

    public synchronized void enqueue(PendingPost pendingPost) {
        // EventBus also calls notifyAll here; this does not.
        queue.add(pendingPost);
    }

    public synchronized PendingPost poll() {
        return queue.poll();
    }
}
