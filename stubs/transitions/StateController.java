// Stand-in for an SDK transition controller (its pending update).
package transitions;

public class StateController {
    public Object target;
    public int flags;
    public int applied;

    public void applyState() {
        applied++;
    }

    public static class UpdateTask {
        public final StateController controller;

        public UpdateTask(StateController controller) {
            this.controller = controller;
        }
    }
}
