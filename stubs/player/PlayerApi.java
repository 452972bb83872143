// Stand-in for ExoPlayer's Player.Listener (the calls the merged callbacks make).
package player;

import com.applovin.exoplayer2.events.VideoSize;

import java.util.List;

public final class PlayerApi {
    public interface Listener {
        void onSuppressionReasonChanged(int reason);

        void onCues(List cues);

        void onPlayerErrorChanged(Object error);

        void onVideoSizeChanged(VideoSize videoSize);
    }
}
