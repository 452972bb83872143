/*
 * Holds one public string constant, fixed when this class loads.
 */
package app.ads2;

public final class SortedSetLogTag {
    /**
     * The tag is the simple name of SortedSetSource, so it follows that class if it is renamed.
     */
    public static final String TAG = SortedSetSource.class.getSimpleName();
}
