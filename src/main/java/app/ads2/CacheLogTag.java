/*
 * Holds the simple class name of CacheTagSource for use as a log tag.
 */
package app.ads2;

public final class CacheLogTag {
    public static final String TAG = CacheTagSource.class.getSimpleName();
}
