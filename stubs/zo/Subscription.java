// Stand-in for EventBus's package-private Subscription (subscriber and its method).
package zo;

import java.lang.reflect.Method;

/**
 * There is no active flag or equals, unlike EventBus's Subscription.
 */
public final class Subscription {
    public final Object subscriber;
    public final Method method;

    public Subscription(Object subscriber, Method method) {
        this.subscriber = subscriber;
        this.method = method;
    }
}
