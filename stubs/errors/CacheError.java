// Stand-in for Chartboost's CacheError.
package errors;

public final class CacheError {
    public final int code;
    public final Object exception;

    public CacheError(int code, Object exception, int flags) {
        this.code = code;
        this.exception = exception;
    }
}
