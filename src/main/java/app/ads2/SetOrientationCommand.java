/*
 * Deferred command that reads orientation settings from JSON and passes them to the bridge's
 * renderer. allowOrientationChange defaults to true and forceOrientation to "none" when params is
 * null or a key is missing. Any exception, including a failed renderer cast, is logged, and invoke
 * always returns Unit.
 */
package app.ads2;

import java.util.Objects;

import org.json.JSONObject;

import logging.Logger;

public final class SetOrientationCommand extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final NativeBridge bridge;
    public final JSONObject params;

    public SetOrientationCommand(final NativeBridge nativeBridge, final JSONObject params) {
        super(0);
        this.bridge = nativeBridge;
        this.params = params;
    }

    public final Object invoke() {
        final NativeBridge bridge = this.bridge;
        final JSONObject params = this.params;
        // A null bridge throws here, outside the try, so that case is not logged.
        Objects.requireNonNull(bridge);
        try {
            final boolean allowOrientationChange = params != null ? params.optBoolean("allowOrientationChange", true) : true;
            String forceOrientation = "none";
            if (params != null) {
                forceOrientation = params.optString("forceOrientation", forceOrientation);
            }
            // This check ensures the renderer never receives a null string.
            if (forceOrientation == null) {
                forceOrientation = "none";
            }
            ((AdRenderer) bridge.renderer).setOrientationProperties(allowOrientationChange, forceOrientation);
        } catch (final Exception e) {
            Logger.error("NativeBridgeCommand", "Invalid set orientation command");
        }
        return kotlin.Unit.INSTANCE;
    }
}
