// Stand-in for the Chartboost SDK (9.4.1, not served): click and impression error kinds.
package sdkerrors;

public final class AdErrors {
    public enum ClickError {
        URI_INVALID,
        URI_UNRECOGNIZED,
        INTERNAL
    }

    public enum ImpressionError {
        ERROR_LOADING_WEB_VIEW,
        ERROR_DISPLAYING_VIEW,
        PENDING_IMPRESSION_ERROR
    }
}
