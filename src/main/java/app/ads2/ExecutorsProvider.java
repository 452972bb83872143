package app.ads2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorsProvider implements AdDependencies {

    public final qk.i_2 networkExecutor;
    public final qk.i_2 backgroundExecutor;

    public ExecutorsProvider() {
        this.networkExecutor = qk.j_2.a(NetworkExecutorFactory.INSTANCE);
        this.backgroundExecutor = qk.j_2.a(ScheduledExecutorFactory.INSTANCE);
    }

    @Override
    public ExecutorService getNetworkExecutor() {
        Object value = this.networkExecutor.getValue();
        el.k.e(value, "<get-networkExecutor>(...)");
        return (ExecutorService) value;
    }

    @Override
    public ScheduledExecutorService getBackgroundExecutor() {
        Object value = this.backgroundExecutor.getValue();
        el.k.e(value, "<get-backgroundExecutor>(...)");
        return (ScheduledExecutorService) value;
    }
}
