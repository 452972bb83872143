// Stand-in for the Chartboost SDK (9.4.1, not served): a cache (load) error passed to publisher callbacks.
package app.errors;

public class LoadError {
    public final int code;
    public final Object exception;
    public final int kind;

    public LoadError(int code, Object exception, int kind) {
        this.code = code;
        this.exception = exception;
        this.kind = kind;
    }
}
