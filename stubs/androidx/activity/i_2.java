// R8 outline (not AndroidX): the StringBuilder join of two strings.
package androidx.activity;

public final class i_2 {
    public static String concat(String prefix, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(suffix);
        return sb.toString();
    }
}
