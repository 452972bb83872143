/*
 * Factory, run once by the lazy holder, for the background scheduled pool, with threads made by a
 * custom thread factory.
 */
package app.ads2;

import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class ScheduledExecutorFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final ScheduledExecutorFactory INSTANCE = new ScheduledExecutorFactory();

    public ScheduledExecutorFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        ChartboostThreadFactory workerThreadFactory = new ChartboostThreadFactory();
        // A scheduled pool stays at its core size, so at most two tasks run at once.
        ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = new ScheduledThreadPoolExecutor(2, workerThreadFactory);
        scheduledThreadPoolExecutor.prestartAllCoreThreads();
        // Both threads are started here rather than on the first scheduled task.
        return scheduledThreadPoolExecutor;
    }
}
