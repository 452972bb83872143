// Stand-in for Google ExoPlayer's SubtitleDecoderFactory.
package fa;

public class SubtitleDecoderFactory {
    public static final SubtitleDecoderFactory DEFAULT = new SubtitleDecoderFactory();

    public boolean supportsFormat(z8.n0_2 format) {
        return format != null && format.n != null && format.n.startsWith("text/");
    }

    public Object createDecoder(z8.n0_2 format) {
        return format.n;
    }
}
