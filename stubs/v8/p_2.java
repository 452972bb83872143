// Stand-in for the datatransport SQLiteEventStore (obfuscated v8.p_2): its query Function type and
// the metadata row class.
package v8;

public class p_2 {
    public interface b_2<T, U> {
        U apply(T t);
    }

    public static final class c_2 {
        public final String a;
        public final String b;

        public c_2(String key, String value, Object unused) {
            this.a = key;
            this.b = value;
        }
    }
}
