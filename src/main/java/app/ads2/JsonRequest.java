/*
 * Request parameters holding a fixed task listener and a JSON body assigned later.
 */
package app.ads2;

import org.json.JSONObject;

public class JsonRequest implements CallbackTask.RequestParams {
    public JSONObject json;
    public final TaskListener callback;

    public JsonRequest(TaskListener callback) {
        this.callback = callback;
    }
}
