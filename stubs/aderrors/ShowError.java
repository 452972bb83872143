// Stand-in for Chartboost's ShowError.
package aderrors;

public final class ShowError {
    public final int code;
    public final Object exception;

    public ShowError(int code, Object exception, int flags) {
        this.code = code;
        this.exception = exception;
    }
}
