// Stand-in for ExoPlayer's DownloadManager: its Task, which takes download progress and posts
// length changes to the internal handler.
package ba;

import android.os.Handler;

public class DownloadManager {
    public static class Task implements Downloader.ProgressListener {
        public final DownloadProgress downloadProgress = new DownloadProgress();
        public long contentLength = -1L;
        public Handler internalHandler;
    }

    public static class DownloadProgress {
        public long bytesDownloaded;
        public float percentDownloaded;
    }
}
