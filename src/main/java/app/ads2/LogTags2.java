package app.ads2;

public final class LogTags2 {
    /**
     * Taken from VideoPlayerFragment once, when the class loads.
     */
    public static final String TAG = VideoPlayerFragment.class.getSimpleName();
}
