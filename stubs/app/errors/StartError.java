// Stand-in for the Chartboost SDK (9.4.1, not served): an SDK start error.
package app.errors;

public class StartError {
    public final int code;
    public final Exception exception;

    public StartError(int code, Exception exception) {
        this.code = code;
        this.exception = exception;
    }
}
