// R8 outline from the Chartboost SDK (not served) (not AndroidX): null check of an unboxed enum, and StringBuilder appends.
package androidx.activity;

public final class j_2 {
    public static StringBuilder newBuilder(String prefix, int value, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        sb.append(suffix);
        return sb;
    }

    public static void checkNotNull(int value, String name) {
        if (value == 0) {
            throw new NullPointerException(name);
        }
    }

    public static void appendAll(StringBuilder sb, String value, char separator, String next) {
        sb.append(value);
        sb.append(separator);
        sb.append(next);
    }
}
