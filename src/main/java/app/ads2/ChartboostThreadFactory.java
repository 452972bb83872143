/*
 * Thread factory that names each new thread with a counter starting at 1, so successive threads
 * end in "#1", "#2" and so on; the atomic counter keeps the numbers distinct across concurrent
 * callers.
 */
package app.ads2;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class ChartboostThreadFactory implements ThreadFactory {
    public final AtomicInteger threadCounter;

    public ChartboostThreadFactory() {
        this.threadCounter = new AtomicInteger(1);
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, "Chartboost Thread #" + this.threadCounter.getAndIncrement());
    }
}
