// Stand-in for the IAB Open Measurement SDK bundled in Chartboost (not served): a queued task that sends JSON to the sessions it names.
package app.ads2;

import java.util.HashSet;

import org.json.JSONObject;

public abstract class AsyncBaseTask extends CallbackTask {
    public final HashSet<String> sessionIds;
    public final JSONObject json;
    public final long timestamp;

    public AsyncBaseTask(CallbackTask.RequestParams params, HashSet<String> sessionIds, JSONObject json, long timestamp) {
        super(params);
        this.sessionIds = new HashSet<>(sessionIds);
        this.json = json;
        this.timestamp = timestamp;
    }
}
