// Stand-in for an SDK playback controller (its error handler).
package playback;

public class PlaybackController {
    public Exception lastError;

    public void onError(Exception error) {
        lastError = error;
    }

    public static class ErrorHandler {
        public final PlaybackController controller;

        public ErrorHandler(PlaybackController controller) {
            this.controller = controller;
        }
    }
}
