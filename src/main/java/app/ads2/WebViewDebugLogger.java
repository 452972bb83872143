/*
 * Deferred step that formats a JavaScript-to-native debug message through the bridge and writes it
 * to the info log under the NativeBridgeCommand tag.
 */
package app.ads2;

import java.util.Objects;

import org.json.JSONObject;

import logging.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WebViewDebugLogger extends Lambda implements Function0 {
    public final NativeBridge bridge;
    public final JSONObject message;

    public WebViewDebugLogger(NativeBridge nativeBridge, JSONObject message) {
        super(0);
        this.bridge = nativeBridge;
        this.message = message;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        NativeBridge nativeBridge = this.bridge;
        JSONObject message = this.message;
        // A null bridge fails here with NullPointerException, before any formatting.
        Objects.requireNonNull(nativeBridge);
        // Any exception from formatting is caught and logged under the same tag, so a malformed
        // message does not escape invoke.
        try {
            Logger.i("NativeBridgeCommand", "Debug message: " + nativeBridge.formatMessage(message, "JS->Native Debug message: "));
        } catch (Exception e) {
            com.applovin.exoplayer2.logging.ErrorLogger.log("Exception occurred while parsing the message for webview debug track event: ", e, "NativeBridgeCommand");
        }
        return Unit.INSTANCE;
    }
}
