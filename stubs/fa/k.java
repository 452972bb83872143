// Stand-in for Google ExoPlayer's SubtitleExtractor.
package fa;

public class k implements f9.h_2 {
    public final Object decoder;
    public final z8.n0_2 format;

    public k(Object decoder, z8.n0_2 format) {
        this.decoder = decoder;
        this.format = format;
    }
}
