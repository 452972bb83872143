package app.ads2;

public final class LogTags {
    /**
     * The tag is the simple name of WebViewBridgeCommand, not of LogTags.
     */
    public static final String TAG = WebViewBridgeCommand.class.getSimpleName();
}
