// Stand-in for Firebase Messaging's TopicsSubscriber.
package yd;

public class e0_2 {
    public final Store h = new Store();
    public boolean g;
    public long delaySeconds = -1;

    public void g(long delaySeconds) {
        this.delaySeconds = delaySeconds;
        g = true;
    }

    public static final class Store {
        public String pending;

        public String a() {
            return pending;
        }
    }
}
