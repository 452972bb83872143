/*
 * Deferred command that reads the "event" name from a web view message and asks the bridge's
 * renderer to track that VAST event. Invoking it always returns Unit, and every failure is only
 * logged.
 */
package app.ads2;

import android.util.Log;

import java.util.Objects;

import org.json.JSONObject;

import logging.Logger;

public final class VastTrackingCommand extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final NativeBridge bridge;
    public final JSONObject message;


    public VastTrackingCommand(NativeBridge bridge, JSONObject message) {
        super(0);
        this.bridge = bridge;
        this.message = message;
    }

    @Override
    public Object invoke() {
        NativeBridge nativeBridge = this.bridge;
        JSONObject json = this.message;
        Objects.requireNonNull(nativeBridge);
        try {
            if (json != null) {
                // getString throws JSONException when the key is absent, so a missing event ends
                // in the catch block and is logged there.
                String event = json.getString("event");
                if (event != null) {
                    ((AdRenderer) nativeBridge.renderer).trackVastEvent(event);
                    Log.d("NativeBridgeCommand", "JS->Native Track VAST event message: " + event);
                } else {
                    Logger.log("NativeBridgeCommand", "Tracking command received but event is missing!");
                }
            } else {
                Logger.log("NativeBridgeCommand", "Tracking command received but event is missing!");
            }
        } catch (Exception e) {
            com.applovin.exoplayer2.logging.ErrorLogger.log("Exception occured while parsing the message for webview tracking VAST: ", e, "NativeBridgeCommand");
        }
        return kotlin.Unit.INSTANCE;
    }
}
