package app.ads2;

import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class ScheduledExecutorFactory extends el.l_2 implements dl.a_2 {
    public static final ScheduledExecutorFactory INSTANCE = new ScheduledExecutorFactory();

    public ScheduledExecutorFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        WorkerThreadFactory workerThreadFactory = new WorkerThreadFactory();
        ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = new ScheduledThreadPoolExecutor(2, workerThreadFactory);
        scheduledThreadPoolExecutor.prestartAllCoreThreads();
        return scheduledThreadPoolExecutor;
    }
}
