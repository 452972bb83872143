/*
 * Holds one string constant, set in a static initializer.
 */
package app.ads2;

/**
 * TAG is the simple name of LogSource, not of this class.
 */
public final class LogSourceLogTag {
   public static final String TAG;

   static {
      TAG = LogSource.class.getSimpleName();
   }
}
