// Stand-in for Google ExoPlayer's Player (its Listener).
package z8;

public interface k1_2 {
    interface d_2 {
        void H(Object playbackParameters);
    }
}
