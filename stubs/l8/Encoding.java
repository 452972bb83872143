// Stand-in for Google datatransport's Encoding.
package l8;

public final class b_2 {
    public final String name;

    public b_2(String name) {
        this.name = name;
    }
}
