// Stand-in for Firebase Installations' pending request map.
package requests;

import java.util.HashMap;
import java.util.Map;

public class PendingRequests {
    public final Map<String, Object> pendingTasks = new HashMap<>();
}
