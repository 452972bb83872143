/*
 * Exposes a single public static string named TAG.
 */
package app.ads2;

public final class VideoPlayerLogTag {
    /**
     * Taken from VideoPlayerFragment once, when the class loads.
     */
    public static final String TAG = VideoPlayerFragment.class.getSimpleName();
}
