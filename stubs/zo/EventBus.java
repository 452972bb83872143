// Stand-in for the package-private parts of EventBus that its posters use: the executor and
// invokeSubscriber.
package zo;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class EventBus {
    public final Executor executorService = Executors.newCachedThreadPool();

    /**
     * Skips EventBus's post release, active check and subscriber-exception handling.
     */
    public void invokeSubscriber(PendingPost pendingPost) {
        try {
            pendingPost.subscription.method.invoke(pendingPost.subscription.subscriber, pendingPost.event);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        }
    }
}
