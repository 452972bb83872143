// Stand-in for ExoPlayer's VideoRendererEventListener (and its dispatcher).
package video;

import decoder.DecoderCounters;

public interface VideoListener {
    void onVideoCounters(DecoderCounters counters);

    void onDroppedFrames(int count, long elapsedMs);

    final class VideoDispatcher {
        public final VideoListener listener;

        /**
         * Lacks the Handler that ExoPlayer's dispatcher posts its events through.
         */
        public VideoDispatcher(VideoListener listener) {
            this.listener = listener;
        }
    }
}
