// Stand-in for EventBus's package-private Poster interface (enqueue a subscription and its event).
package zo;

public interface j_2 {
    void a(o_2 subscription, Object event);
}
