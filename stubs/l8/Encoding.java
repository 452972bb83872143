// Stand-in for Google datatransport's Encoding.
package l8;

public final class Encoding {
    public final String name;

    public Encoding(String name) {
        // This accepts a null name, while datatransport's Encoding.of throws for null.
        this.name = name;
    }
}
