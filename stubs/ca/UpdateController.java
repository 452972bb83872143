// Stand-in for an outside SDK's update controller (not served).
package ca;

public class UpdateController {
    public Runnable callback;
    public int updates;

    public void update() {
        updates++;
        callback.run();
    }

    public static class UpdateTask {
        public final UpdateController outer;

        public UpdateTask(UpdateController outer) {
            this.outer = outer;
        }
    }
}
