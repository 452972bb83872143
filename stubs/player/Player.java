// Stand-in for ExoPlayer's Player.Listener (playing and device info).
package player;

public final class Player {
    public interface Listener {
        void onIsPlayingChanged(boolean isPlaying);

        void onDeviceInfoChanged(DeviceInfo deviceInfo);
    }
}
