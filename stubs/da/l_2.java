// Stand-in for Google ExoPlayer's subtitle extractor (its unsupported-format extractor).
package da;

public class l_2 {
    public static final class b_2 implements f9.Extractor {
        public final z8.n0_2 format;

        public b_2(z8.n0_2 format) {
            this.format = format;
        }
    }
}
