// Stand-in for the Chartboost SDK (9.4.1, not served): the task that sends an ad request.
package app.ads2;

import java.util.concurrent.atomic.AtomicInteger;

public class AdRequestTask {
    public final AtomicInteger requestCount = new AtomicInteger();
    public int lastRequestId;
    public boolean lastWasRetry;

    /**
     * This stub sends nothing and never increments requestCount; it only records the id and retry
     * flag, unlike the SDK, which sends the request.
     */
    public void sendRequest(Object request, int requestId, boolean retry) {
        lastRequestId = requestId;
        lastWasRetry = retry;
    }
}
