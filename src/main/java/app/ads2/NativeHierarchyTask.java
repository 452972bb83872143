/*
 * Task that turns a view-hierarchy JSON object into a string and sends it through the OMID bridge
 * to each active session named in sessionIds. Afterwards it clears itself from its TaskListener
 * and starts the next task, so these tasks run one after another.
 */
package app.ads2;

import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONObject;

public class NativeHierarchyTask extends AsyncBaseTask {
    public NativeHierarchyTask(CallbackTask.RequestParams params, HashSet<String> sessionIds, JSONObject json, long timestamp) {
        super(params, sessionIds, json, timestamp);
    }

    @Override
    public String doInBackground(Object[] args) {
        return this.json.toString();
    }

    @Override
    public void onPostExecute(String data) {
        AdSessionRegistry registry = AdSessionRegistry.INSTANCE;
        if(registry != null) {
            Iterator iterator = registry.getActiveSessions().iterator();
            while(iterator.hasNext()) {
                Object next = iterator.next();
                AdSession session = (AdSession) next;

                if(this.sessionIds.contains(session.id)) {
                    AdSessionHandle handle = session.handle;
                    // Data older than the handle's lastUpdateTime is dropped, and a handle already
                    // in state 3 is skipped. This way each handle gets the hierarchy at most once
                    // until its state changes.
                    if (timestamp >= handle.lastUpdateTime && handle.state != 3) {
                        handle.state = 3;
                        OmidBridge.INSTANCE.callOmidMethod(handle.getWebView(), "setNativeViewHierarchy", data);
                    }
                }
            }
        }

        CallbackTask.ResultListener resultListener = listener;
        if(resultListener != null) {
            // The listener must be a TaskListener, or this cast throws.
            TaskListener taskListener = (TaskListener) resultListener;
            taskListener.currentTask = null;
            taskListener.runNext();
        }
    }
}
