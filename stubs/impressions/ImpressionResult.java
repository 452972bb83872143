// Stand-in for Chartboost's impression result (its error codes).
package impressions;

public final class ImpressionResult {
    public enum ErrorCode {
        NO_AD_FOUND,
        ASSET_MISSING,
        INTERNET_UNAVAILABLE_AT_SHOW
    }
}
