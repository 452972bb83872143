// Stand-in for Google ExoPlayer's SubtitleExtractor.
package fa;

public class SubtitleExtractor implements f9.Extractor {
    public final Object decoder;
    public final z8.n0_2 format;

    public SubtitleExtractor(Object decoder, z8.n0_2 format) {
        this.decoder = decoder;
        this.format = format;
    }
}
