// Stand-in for Google ExoPlayer's Player (its Listener, with the callbacks the merged listener
// events call).
package z8;

public interface Player {
    interface Listener {
        void H(Object playbackParameters);

        void onMetadata(s9.Metadata metadata);

        void C(Object playbackParameters);

        void onMediaMetadataChanged(Object mediaMetadata);

        void onIsLoadingChanged(boolean isLoading);

        void onLoadingChanged(boolean isLoading);

        void onPlayerStateChanged(boolean playWhenReady, int playbackState);
    }
}
