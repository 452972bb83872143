// Stand-in for the Chartboost SDK (9.4.1, not served): the JS-to-native bridge that the command lambdas act for.
package app.ads2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class NativeBridge {
    public final AdRenderer renderer;
    public final List<JSONObject> handled = new ArrayList<>();

    public NativeBridge(AdRenderer renderer) {
        this.renderer = renderer;
    }

    public void handle(JSONObject message) {
        handled.add(message);
    }

    public String formatMessage(JSONObject message, String prefix) {
        return prefix + (message == null ? "" : message.toString());
    }
}
