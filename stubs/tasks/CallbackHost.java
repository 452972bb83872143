// Stand-in for an SDK callback host (its lifecycle dispatch).
package tasks;

public class CallbackHost {
    public String state = "created";
    public CallbackResult result;

    public static final class HostDispatcher {
        public static void onAttach(CallbackHost host) {
            host.state = "attached";
        }

        public static void onDetach(CallbackHost host) {
            host.state = "detached";
        }

        public static void onPause(CallbackHost host) {
            host.state = "paused";
        }

        public static void onResume(CallbackHost host) {
            host.state = "resumed";
        }

        public static void onResult(CallbackHost host, CallbackResult result) {
            host.result = result;
        }
    }
}
