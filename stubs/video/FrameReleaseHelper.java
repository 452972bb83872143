// Stand-in for ExoPlayer's VideoFrameReleaseHelper (refresh interval fields and display listener).
package video;

import android.view.Display;

public class FrameReleaseHelper {
    public long refreshIntervalNs;
    public long releaseOffsetNs;

    public static final class DisplayHelper {
        public interface Listener {
            void applyRefreshRate(Display display);
        }
    }
}
