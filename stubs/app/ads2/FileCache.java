// Stand-in for the Chartboost SDK (9.4.1, not served): the SDK's cache directories and files.
package app.ads2;

import java.io.File;

public class FileCache {
    public final Paths paths;
    public final Paths cacheDirs;

    public static final class Paths {
        public final File cacheDir;
        public final File videoDir;

        public Paths(File cacheDir) {
            this.cacheDir = cacheDir;
            this.videoDir = cacheDir == null ? null : new File(cacheDir, "videos");
        }
    }

    public FileCache(File cacheDir) {
        this.paths = new Paths(cacheDir);
        this.cacheDirs = this.paths;
    }

    public File getFile(File dir, String name) {
        return dir == null || name == null ? null : new File(dir, name);
    }
}
