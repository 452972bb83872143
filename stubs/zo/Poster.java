// Stand-in for EventBus's package-private Poster interface (enqueue a subscription and its event).
package zo;

public interface Poster {
    void enqueue(Subscription subscription, Object event);
}
