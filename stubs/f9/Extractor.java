// Stand-in for Google ExoPlayer's Extractor.
package f9;

public interface Extractor {
}
