// Stand-in for the Chartboost SDK (9.4.1, not served): the executor part of the DI graph.
package app.ads2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

public interface AdDependencies {
    ExecutorService getNetworkExecutor();

    ScheduledExecutorService getBackgroundExecutor();
}
