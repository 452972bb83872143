/*
 * Holds a single flag, MESSAGE_PAYLOAD, a DisabledFeature built with the same name for both
 * arguments.
 */
package webkit.compat;

/**
 * The WebView features this package checks that no framework API provides, so only the names the
 * WebView reports can enable them.
 */
public class WebViewFeatures {
    public static final FeatureFlag MESSAGE_PAYLOAD =
            new FeatureFlag.DisabledFeature("WEB_MESSAGE_ARRAY_BUFFER", "WEB_MESSAGE_ARRAY_BUFFER");
}
