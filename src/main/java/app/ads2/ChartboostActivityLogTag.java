/*
 * Keeps one static string, filled in when this class initialises.
 */
package app.ads2;

public final class ChartboostActivityLogTag {
   /**
    * The tag follows ChartboostActivity's simple name, so renaming that class changes it.
    */
   public static final String TAG = ChartboostActivity.class.getSimpleName();
}
