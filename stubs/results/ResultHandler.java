// Stand-in for an ad SDK's result handler.
package results;

import java.io.Serializable;

public class ResultHandler {
    public Serializable result;

    public static void deliver(ResultHandler handler, Serializable result) {
        handler.result = result;
    }
}
