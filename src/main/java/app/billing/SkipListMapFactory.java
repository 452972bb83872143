package app.billing;

import java.util.concurrent.ConcurrentSkipListMap;

import se.d_2;
import se.k;

/**
 * Factory for empty concurrent maps whose keys stay sorted in natural order.
 */
public class SkipListMapFactory implements k {
    public SkipListMapFactory() {}

    @Override
    public Object construct() {
        return new ConcurrentSkipListMap<>();
    }

    /**
     * The owner argument is ignored; no state is kept.
     */
    public SkipListMapFactory(d_2 owner) {}
}
