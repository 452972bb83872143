package app.billing;

import java.util.concurrent.ConcurrentSkipListMap;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

/**
 * Object constructor for Gson. Each construct() call returns a new, empty ConcurrentSkipListMap,
 * so every deserialized map gets its own naturally sorted concurrent map.
 */
public class SkipListMapFactory implements ObjectConstructor {
    public SkipListMapFactory() {}

    @Override
    public Object construct() {
        return new ConcurrentSkipListMap<>();
    }

    public SkipListMapFactory(ConstructorConstructor owner) {}
}
