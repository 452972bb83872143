/*
 * Holds the simple class name of AssetManagerRef for use as a log tag.
 */
package app.ads2;

public final class AssetLogTag {
    public static final String TAG = AssetManagerRef.class.getSimpleName();
}
