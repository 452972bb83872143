/*
 * Serves two roles, selected by the taskType that each constructor sets. In role 0 the target is
 * the billing client and the callback is the acknowledge listener; run passes SERVICE_TIMEOUT to
 * the event logger and completes the listener's ResultSender deferred. In role 1 the target is a
 * private PendingPostQueue and the callback is the event bus. enqueue adds one pending post and
 * hands this runnable to the bus's executor, and each run polls one post and invokes its
 * subscriber.
 */
package app.billing;

public class ServiceTaskRunnable implements Runnable, zo.Poster {
    public final Object callback;
    public final Object target;
    public final int taskType;

    public ServiceTaskRunnable(BillingClientImpl billingClientImpl, AcknowledgeListener acknowledgeListener) {
        this.taskType = 0;
        this.target = billingClientImpl;
        this.callback = acknowledgeListener;
    }

    public ServiceTaskRunnable(zo.EventBus eventBus) {
        this.taskType = 1;
        this.callback = eventBus;
        this.target = new zo.PendingPostQueue();
    }

    @Override
    public void enqueue(zo.Subscription key, Object obj) {
        // Valid only in role 1; in role 0 the casts below throw ClassCastException.
        zo.PendingPost event = zo.PendingPost.obtainPendingPost(key, obj);
        ((zo.PendingPostQueue) this.target).enqueue(event);
        ((zo.EventBus) this.callback).executorService.execute(this);
    }

    @Override
    public void run() {
        switch (this.taskType) {
            case 0:
                BillingClientImpl billingClientImpl = (BillingClientImpl) this.target;
                AcknowledgeListener acknowledgeListener = (AcknowledgeListener) this.callback;
                EventLogger eventLogger = billingClientImpl.logger;
                BillingResult billingResult = ResultCodes.SERVICE_TIMEOUT;
                eventLogger.log(el.b_2.x(24, 3, billingResult));
                ResultSender resultSender = (ResultSender) acknowledgeListener;
                resultSender.responseSink.complete(billingResult);
                return;
            default:
                // Each enqueue schedules exactly one run, so posts and runs pair up. A null poll
                // means a run had no matching post, which is treated as an illegal state.
                zo.PendingPost pendingEvent = ((zo.PendingPostQueue) this.target).poll();
                if (pendingEvent == null) {
                    throw new IllegalStateException("No pending post available");
                }
                ((zo.EventBus) this.callback).invokeSubscriber(pendingEvent);
                return;
        }
    }
}
