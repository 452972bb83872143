// Stand-in for Firebase Messaging's TopicsSubscriber.
package yd;

public class TopicsSubscriber {
    public final Store store = new Store();
    public boolean syncScheduledOrRunning;
    public long delaySeconds = -1;

    public void syncWithDelaySeconds(long delaySeconds) {
        // Only records the delay; Firebase schedules a topics sync task after it.
        this.delaySeconds = delaySeconds;
        syncScheduledOrRunning = true;
    }

    public static final class Store {
        public String pending;

        public String getNextTopicOperation() {
            return pending;
        }
    }
}
