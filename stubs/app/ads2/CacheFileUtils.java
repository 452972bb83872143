// Stand-in for the Chartboost SDK (9.4.1, not served): cache directory helpers.
package app.ads2;

import java.io.File;

public final class CacheFileUtils {
    public static File createSubdirectory(File parent, String name) {
        File dir = new File(parent, name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
