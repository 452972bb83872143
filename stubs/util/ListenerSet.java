// Stand-in for ExoPlayer's ListenerSet event type.
package util;

public final class ListenerSet {
    public interface Event {
        void invoke(Object listener);
    }
}
