// Stand-in for ExoPlayer's Player (obfuscated z8.k1_2): its Listener interface with the callbacks
// the merged listener events call.
package z8;

public interface k1_2 {
    interface d_2 {
        void k(s9.a_2 metadata);

        void C(Object playbackParameters);

        void P(Object mediaMetadata);

        void M(boolean isLoading);

        void onLoadingChanged(boolean isLoading);

        void onPlayerStateChanged(boolean playWhenReady, int playbackState);
    }
}
