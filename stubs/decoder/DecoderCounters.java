// Stand-in for ExoPlayer's DecoderCounters.
package decoder;

public final class DecoderCounters {
    public int decoderInitCount;
}
