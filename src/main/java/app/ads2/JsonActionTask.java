/*
 * A deferred call that passes the stored JSON payload to the bridge handler when invoked,
 * returning Unit to fit a Kotlin no-argument function.
 */
package app.ads2;

import org.json.JSONObject;

public final class JsonActionTask extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final NativeBridge handler;
    public final JSONObject payload;

    @Override
    public Object invoke() {
        this.handler.handle(this.payload);
        return kotlin.Unit.INSTANCE;
    }

    public JsonActionTask(NativeBridge handler, JSONObject payload) {
        super(0);
        this.handler = handler;
        this.payload = payload;
    }
}
