// Stand-in for Google ExoPlayer's DecoderCounters.
package d9;

public final class DecoderCounters {
}
