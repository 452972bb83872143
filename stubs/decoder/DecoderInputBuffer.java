// Stand-in for ExoPlayer's DecoderInputBuffer (com.google.android.exoplayer2.decoder), which is
// not served.
package decoder;

public class DecoderInputBuffer {
    public int flags;
}
