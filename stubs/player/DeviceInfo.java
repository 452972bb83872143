// Stand-in for ExoPlayer's DeviceInfo.
package player;

public final class DeviceInfo {
    public final int playbackType;

    public DeviceInfo(int playbackType) {
        this.playbackType = playbackType;
    }
}
