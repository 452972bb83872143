// Stand-in for Google ExoPlayer's SubtitleDecoderFactory.
package fa;

public class j_2 {
    public static final j_2 a = new j_2();

    public boolean b(z8.n0_2 format) {
        return format != null && format.n != null && format.n.startsWith("text/");
    }

    public Object a(z8.n0_2 format) {
        return format.n;
    }
}
