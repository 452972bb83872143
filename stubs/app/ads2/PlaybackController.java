// Stand-in for the Chartboost SDK (9.4.1, not served): the video player controller (also reached as PlayerControls / MediaPlayerController).
package app.ads2;

import kotlinx.coroutines.CoroutineDispatcher;

public class PlaybackController {
    public final PlaybackSurface surface;
    public final Listener listener;
    public float volume;
    public final FileCache fileCache;
    public final CoroutineDispatcher dispatcher;
    public boolean playing;

    public interface Listener {
        void onVolumeChanged(float volume);
    }

    public PlaybackController(PlaybackSurface surface, Listener listener, float volume, Object player, FileCache fileCache, CoroutineDispatcher dispatcher, Object handler, int defaults) {
        this.surface = surface;
        this.listener = listener;
        this.volume = (defaults & 4) != 0 ? 1.0F : volume;
        this.fileCache = fileCache;
        this.dispatcher = dispatcher;
    }

    public void mute() {
        setVolume(0.0F);
    }

    public void unmute() {
        setVolume(1.0F);
    }

    private void setVolume(float volume) {
        this.volume = volume;
        if (listener != null) {
            listener.onVolumeChanged(volume);
        }
    }

    public void startMediaPlayer() {
        playing = true;
    }
}
