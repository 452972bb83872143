// Stand-in for EventBus's package-private PendingPost (a subscription with the event to deliver).
package zo;

public final class PendingPost {
    public final Subscription subscription;
    public final Object event;

    private PendingPost(Subscription subscription, Object event) {
        this.subscription = subscription;
        this.event = event;
    }

    /**
     * Always allocates; EventBus reuses pooled PendingPost instances.
     */
    public static PendingPost obtainPendingPost(Subscription subscription, Object event) {
        return new PendingPost(subscription, event);
    }
}
