/*
 * Exposes one public static string constant, computed at class initialisation.
 */
package app.ads2;

public final class WebViewBridgeLogTag {
    /**
     * The tag is the simple name of WebViewBridgeCommand, not of WebViewBridgeLogTag.
     */
    public static final String TAG = WebViewBridgeCommand.class.getSimpleName();
}
