// Stand-in for ExoPlayer's Downloader: its ProgressListener type.
package ba;

public interface Downloader {
    /**
     * Empty here; ExoPlayer's listener has an onProgress method.
     */
    interface ProgressListener {
    }
}
