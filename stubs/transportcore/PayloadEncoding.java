// Stand-in for Google datatransport's Encoding.
package transportcore;

public final class PayloadEncoding {
    public final String name;

    private PayloadEncoding(String name) {
        this.name = name;
    }

    public static PayloadEncoding of(String name) {
        // Accepts a null name; datatransport's Encoding throws NullPointerException for it.
        return new PayloadEncoding(name);
    }
}
