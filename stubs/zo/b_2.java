// Stand-in for the package-private parts of EventBus that its posters use: the executor and
// invokeSubscriber.
package zo;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class b_2 {
    public final Executor j = Executors.newCachedThreadPool();

    public void c(h_2 pendingPost) {
        try {
            pendingPost.subscription.method.invoke(pendingPost.subscription.subscriber, pendingPost.event);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        }
    }
}
