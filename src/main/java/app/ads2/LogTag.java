/*
 * Holds a logging tag equal to ViewListener's simple class name.
 */
package app.ads2;

public final class LogTag {

    public final static String TAG = ViewListener.class.getSimpleName();
}
