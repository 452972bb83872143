/*
 * Factory, run once by the lazy holder, for the network thread pool.
 */
package app.ads2;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class NetworkExecutorFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final NetworkExecutorFactory INSTANCE = new NetworkExecutorFactory();

    public NetworkExecutorFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        PriorityBlockingQueue<Runnable> priorityBlockingQueue = new PriorityBlockingQueue<>();
        // The pool stays fixed at 4 threads, because the unbounded queue never fills to force
        // growth. Tasks must be mutually Comparable, or the priority queue throws
        // ClassCastException when they are queued.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(4, 4, 10L, TimeUnit.SECONDS, priorityBlockingQueue);
        // All four threads start as soon as the pool is first requested.
        threadPoolExecutor.prestartAllCoreThreads();
        return threadPoolExecutor;
    }
}
