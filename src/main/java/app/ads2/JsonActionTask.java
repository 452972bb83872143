package app.ads2;

import org.json.JSONObject;

public final class JsonActionTask extends el.l_2 implements dl.a_2 {
    public final NativeBridge handler;
    public final JSONObject payload;

    @Override
    public Object invoke() {
        // Every call passes the same payload to the handler, so invoking twice repeats the action.
        this.handler.handle(this.payload);
        return qk.a0_2.a;
    }

    public JsonActionTask(NativeBridge handler, JSONObject payload) {
        super(0);
        this.handler = handler;
        this.payload = payload;
    }
}
