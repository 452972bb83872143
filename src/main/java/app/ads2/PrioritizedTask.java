/*
 * Represents one request ordered by priority. Its reference counter, callback slot and retry
 * counter can be shared with other tasks built from the same atomic objects. The constructor
 * increments the shared counter. release decrements it and runs the callback on the executor once
 * the count reaches zero, or at once on failure. Because the slot is cleared with getAndSet(null),
 * the listener runs at most once for all tasks that share it.
 */
package app.ads2;

import app.util.EnumOrdinals;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public class PrioritizedTask implements Comparable {
    public final EmptyBase owner;
    public final int priority;
    public final String placement;
    public final String creativeId;
    public final String sessionId;
    public final AtomicInteger refCount;
    public final AtomicReference<BooleanListener> callback;
    public final long startNanos;
    public final AtomicInteger retryCount;
    public final String requestId;

    public PrioritizedTask(EmptyBase owner,
                    int priority,
                    String placement,
                    String creativeId,
                    String sessionId,
                    AtomicInteger refCount,
                    AtomicReference callback,
                    long startNanos,
                    AtomicInteger retryCount,
                    String requestId) {
        this.owner = owner;
        this.priority = priority;
        this.placement = placement;
        this.creativeId = creativeId;
        this.sessionId = sessionId;
        this.refCount = refCount;
        this.callback = callback;
        this.startNanos = startNanos;
        this.retryCount = retryCount;
        this.requestId = requestId;
        refCount.incrementAndGet();
    }

    @Override
    public int compareTo(Object other) {
        PrioritizedTask otherTask = (PrioritizedTask) other;
        // Sorts by the mapped ordinal in ascending order; ordinals 0 and 2 give -2, so the first
        // task comes earlier.
        return EnumOrdinals.ordinal(priority) - EnumOrdinals.ordinal(otherTask.priority);
    }

    public void release(Executor executor, boolean success) {
        // A failure fires the callback even while other holders still count, so an error is not
        // held back.
        if (refCount.decrementAndGet() == 0 || !success) {
            BooleanListener listener = callback.getAndSet(null);
            if (listener != null) {
                Objects.requireNonNull(owner);
                // Elapsed time since creation in milliseconds; 1,500,000,000 ns becomes 1500 and
                // is cast to int.
                long delay = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNanos);
                executor.execute(new DownloadResultNotifier(listener, success, (int) delay, retryCount.get()));
            }
        }
    }

}
