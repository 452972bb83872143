// Stand-in for the Chartboost SDK (9.4.1, not served): registered download event listeners.
package app.ads2;

public class ListenerRegistry {
    public interface Listener {
        void onEvent(String url, String id, p4.EventCallback callback);
    }
}
