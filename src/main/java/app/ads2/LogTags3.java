package app.ads2;

/**
 * TAG is the simple name of LogSource, not of this class.
 */
public final class LogTags3 {
   public static final String TAG;

   static {
      String name = LogSource.class.getSimpleName();
      TAG = name;
   }
}
