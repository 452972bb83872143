// Stand-in for ExoPlayer's CacheWriter: its ProgressListener type.
package sa;

public final class CacheWriter {
    public interface ProgressListener {
        void onProgress(long requestLength, long bytesCached, long newBytesCached);
    }
}
