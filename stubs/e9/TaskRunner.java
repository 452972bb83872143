// Stand-in for an outside SDK's task runner (not served).
package e9;

import java.util.HashSet;
import java.util.Set;

public class TaskRunner {
    public final Set<PendingTask> pending = new HashSet<>();

    public static class PendingTask {
        public final TaskRunner outer;
        public boolean done;
        public TaskCallback callback;
        public Object value;

        public PendingTask(TaskRunner outer, TaskCallback callback, Object value) {
            this.outer = outer;
            this.callback = callback;
            this.value = value;
        }
    }
}
