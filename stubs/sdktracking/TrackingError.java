// Stand-in for the Chartboost SDK (9.4.1, not served): a tracked error with its kind.
package sdktracking;

public class TrackingError {
    public final int kind;
    public final Exception exception;

    public TrackingError(int kind, Exception exception) {
        this.kind = kind;
        this.exception = exception;
    }
}
