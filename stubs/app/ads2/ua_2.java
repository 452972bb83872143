// Stand-in for the ExoPlayer bundled in an ad SDK (not served): a listener-set event.
package app.ads2;

public final class ua_2 {
    public interface a_2 {
        void invoke(Object listener);
    }
}
