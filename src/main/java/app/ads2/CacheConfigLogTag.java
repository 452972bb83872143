/*
 * Holds a single string constant, computed when this class loads.
 */
package app.ads2;

/**
 * The tag comes from CacheConfig's class name, so renaming that class changes it.
 */
public final class CacheConfigLogTag {
    public static final String TAG = CacheConfig.class.getSimpleName();
}
