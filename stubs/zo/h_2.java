// Stand-in for EventBus's package-private PendingPost (a subscription with the event to deliver).
package zo;

public final class h_2 {
    public final o_2 subscription;
    public final Object event;

    private h_2(o_2 subscription, Object event) {
        this.subscription = subscription;
        this.event = event;
    }

    public static h_2 a(o_2 subscription, Object event) {
        return new h_2(subscription, event);
    }
}
