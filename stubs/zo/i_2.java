// Stand-in for EventBus's package-private PendingPostQueue (first in, first out).
package zo;

import java.util.ArrayDeque;

public final class i_2 {
    private final ArrayDeque<h_2> queue = new ArrayDeque<>();

    public synchronized void a(h_2 pendingPost) {
        queue.add(pendingPost);
    }

    public synchronized h_2 b() {
        return queue.poll();
    }
}
