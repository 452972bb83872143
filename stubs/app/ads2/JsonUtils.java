// Stand-in for the Chartboost SDK (9.4.1, not served): JSON helpers.
package app.ads2;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {
    public static void put(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
        }
    }
}
