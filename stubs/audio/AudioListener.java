// Stand-in for ExoPlayer's AudioRendererEventListener (and its dispatcher).
package audio;

import decoder.DecoderCounters;

public interface AudioListener {
    void onAudioCounters(DecoderCounters counters);

    void onAudioError(Exception error);

    final class AudioDispatcher {
        public final AudioListener listener;

        public AudioDispatcher(AudioListener listener) {
            this.listener = listener;
        }
    }
}
