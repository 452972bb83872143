// Stand-in for ExoPlayer's FormatHolder (com.google.android.exoplayer2), which is not served.
package exoplayer;

public final class FormatHolder {
}
