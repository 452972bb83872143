// Stand-in for Google ExoPlayer's ListenerSet (its event type).
package ta;

public final class ListenerSet {
    public interface Event {
        void invoke(Object listener);
    }
}
