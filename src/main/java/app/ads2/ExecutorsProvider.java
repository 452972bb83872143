/*
 * Provides the two executor pools behind AdDependencies. Each pool is created on its first get
 * call through the matching factory singleton: a network pool and a scheduled background pool.
 * Kotlin's default lazy is synchronized, so concurrent first calls still create one pool, and
 * later calls return that same instance. Threads therefore exist only after a pool is first
 * requested.
 */
package app.ads2;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorsProvider implements AdDependencies {

    public final kotlin.Lazy networkExecutor;
    public final kotlin.Lazy backgroundExecutor;

    public ExecutorsProvider() {
        this.networkExecutor = kotlin.LazyKt.lazy(NetworkExecutorFactory.INSTANCE);
        this.backgroundExecutor = kotlin.LazyKt.lazy(ScheduledExecutorFactory.INSTANCE);
    }

    @Override
    public ExecutorService getNetworkExecutor() {
        Object value = this.networkExecutor.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-networkExecutor>(...)");
        return (ExecutorService) value;
    }

    @Override
    public ScheduledExecutorService getBackgroundExecutor() {
        Object value = this.backgroundExecutor.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-backgroundExecutor>(...)");
        return (ScheduledExecutorService) value;
    }
}
