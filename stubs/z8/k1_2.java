// Stand-in for Google ExoPlayer's Player (its Listener, with the callbacks the merged listener
// events call).
package z8;

public interface k1_2 {
    interface d_2 {
        void H(Object playbackParameters);

        void k(s9.a_2 metadata);

        void C(Object playbackParameters);

        void P(Object mediaMetadata);

        void M(boolean isLoading);

        void onLoadingChanged(boolean isLoading);

        void onPlayerStateChanged(boolean playWhenReady, int playbackState);
    }
}
