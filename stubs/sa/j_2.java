// Stand-in for ExoPlayer's CacheWriter (obfuscated sa.j_2): its ProgressListener type.
package sa;

public final class j_2 {
    public interface a_2 {
        void a(long requestLength, long bytesCached, long newBytesCached);
    }
}
