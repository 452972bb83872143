// Stand-in for ExoPlayer's ProgressiveDownloader: the listener it reports to.
package ba;

public class ProgressiveDownloader {
    public Downloader.ProgressListener progressListener;
}
