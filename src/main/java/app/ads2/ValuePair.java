/*
 * Holds two final Object values: two given strings, or two new AtomicInteger counters starting at
 * zero.
 */
package app.ads2;

import java.util.concurrent.atomic.AtomicInteger;

public class ValuePair {
    public final Object first;
    public final Object second;

    public ValuePair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public ValuePair() {
        this.first = new AtomicInteger();
        this.second = new AtomicInteger();
    }
}
