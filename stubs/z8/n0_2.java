// Stand-in for Google ExoPlayer's Format (its defaults, bundle keys and builder).
package z8;

/**
 * There is no equals or hashCode here, so two formats compare by identity, unlike ExoPlayer's
 * Format.
 */
public final class n0_2 implements Bundleable {
    /**
     * Built from zero and null builder defaults, so it differs from ExoPlayer's Format.DEFAULT,
     * whose builder starts most numeric fields at Format.NO_VALUE.
     */
    public static final n0_2 K = new b_2().a();
    public static final String L = Integer.toString(0, 36);
    public static final String M = Integer.toString(1, 36);
    public static final String N = Integer.toString(2, 36);
    public static final String O = Integer.toString(3, 36);
    public static final String P = Integer.toString(4, 36);
    public static final String Q = Integer.toString(5, 36);
    public static final String R = Integer.toString(6, 36);
    public static final String S = Integer.toString(7, 36);
    public static final String T = Integer.toString(8, 36);
    public static final String U = Integer.toString(9, 36);
    public static final String V = Integer.toString(10, 36);
    public static final String W = Integer.toString(11, 36);
    public static final String Y = Integer.toString(12, 36);
    public static final String Z = Integer.toString(13, 36);
    public static final String a0 = Integer.toString(14, 36);
    public static final String b0 = Integer.toString(15, 36);
    public static final String c0 = Integer.toString(16, 36);
    public static final String d0 = Integer.toString(17, 36);
    public static final String e0 = Integer.toString(18, 36);
    public static final String f0 = Integer.toString(19, 36);
    public static final String g0 = Integer.toString(20, 36);
    public static final String h0 = Integer.toString(21, 36);
    public static final String i0 = Integer.toString(22, 36);
    public static final String j0 = Integer.toString(23, 36);
    public static final String k0 = Integer.toString(24, 36);
    public static final String l0 = Integer.toString(25, 36);
    public static final String m0 = Integer.toString(26, 36);
    public static final String n0 = Integer.toString(27, 36);
    public static final String o0 = Integer.toString(28, 36);
    public static final String p0 = Integer.toString(29, 36);
    public static final String q0 = Integer.toString(30, 36);

    public String c;
    public String d;
    public String e;
    public int f;
    public int g;
    public int h;
    public int i;
    public String k;
    public s9.Metadata l;
    public String m;
    public String n;
    public int o;
    public long r;
    public int s;
    public int t;
    public float u;
    public int v;
    public float w;
    public int y;
    public int A;
    public int B;
    public int C;
    public int D;
    public int E;
    public int F;
    public int G;
    public int H;
    public int I;

    public static String d(int index) {
        return Integer.toString(11, 36) + "_" + Integer.toString(index, 36);
    }

    public static <T> T b(T value, T defaultValue) {
        return value != null ? value : defaultValue;
    }

    public static final class b_2 {
        public String a;
        public String b;
        public String c;
        public int d;
        public int e;
        public int f;
        public int g;
        public String h;
        public s9.Metadata i;
        public String j;
        public String k;
        public int l;
        public java.util.List m;
        public e9.d_2 n;
        public long o;
        public int p;
        public int q;
        public float r;
        public int s;
        public float t;
        public byte[] u;
        public int v;
        public ua.b_2 w;
        public int x;
        public int y;
        public int z;
        public int A;
        public int B;
        public int C;
        public int D;
        public int E;
        public int F;

        /**
         * Copies the builder fields as they are and leaves m, n, u and w behind; ExoPlayer's
         * Format constructor also normalizes the language and derives the bitrate.
         */
        public n0_2 a() {
            n0_2 format = new n0_2();
            format.c = a;
            format.d = b;
            format.e = c;
            format.f = d;
            format.g = e;
            format.h = f;
            format.i = g;
            format.k = h;
            format.l = i;
            format.m = j;
            format.n = k;
            format.o = l;
            format.r = o;
            format.s = p;
            format.t = q;
            format.u = r;
            format.v = s;
            format.w = t;
            format.y = v;
            format.A = x;
            format.B = y;
            format.C = z;
            format.D = A;
            format.E = B;
            format.F = C;
            format.G = D;
            format.H = E;
            format.I = F;
            return format;
        }
    }
}
