// Stand-in for the datatransport CctTransportBackend (obfuscated m8.b_2): the encoder, the read
// timeout and its request and response types.
package m8;

import java.net.URL;

public class b_2 {
    public Object a;
    public int g = 40000;

    public static final class a_2 {
        public final URL a;
        public final Object b;
        public final String c;

        public a_2(URL url, Object body, String apiKey) {
            this.a = url;
            this.b = body;
            this.c = apiKey;
        }
    }

    public static final class b_3 {
        public final int a;
        public final URL b;
        public final long c;

        public b_3(int code, URL redirectUrl, long nextRequestMillis) {
            this.a = code;
            this.b = redirectUrl;
            this.c = nextRequestMillis;
        }
    }
}
