// Stand-in for Google ExoPlayer's ListenerSet (its event type).
package ta;

public final class p_2 {
    public interface a_2 {
        void invoke(Object listener);
    }
}
