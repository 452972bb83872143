// Stand-in for the Chartboost mediation adapter's error mapping.
package mediation;

import com.google.android.gms.ads.AdError;

import errors.CacheError;

public final class ErrorMapper {
    public static AdError toAdError(CacheError error) {
        return new AdError(error.code, "Chartboost cache error " + error.code, "com.chartboost.sdk");
    }
}
