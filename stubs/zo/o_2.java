// Stand-in for EventBus's package-private Subscription (subscriber and its method).
package zo;

import java.lang.reflect.Method;

public final class o_2 {
    public final Object subscriber;
    public final Method method;

    public o_2(Object subscriber, Method method) {
        this.subscriber = subscriber;
        this.method = method;
    }
}
