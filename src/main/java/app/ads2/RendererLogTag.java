/*
 * Holds a log tag equal to AdRenderer's simple class name, computed once when this class loads.
 */
package app.ads2;

public final class RendererLogTag {

    public static final String TAG;

    static {
        TAG = AdRenderer.class.getSimpleName();
    }
}
