// Stand-in for the Chartboost SDK (9.4.1, not served): a video file to download and cache (also named Asset).
package app.ads2;

import java.io.File;

public class VideoAsset {
    public final String url;
    public final String filename;
    public final File directory;

    public VideoAsset(String url, String filename, File directory) {
        this.url = url;
        this.filename = filename;
        this.directory = directory;
    }
}
