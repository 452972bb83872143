// Stand-in for kotlin-reflect's internal KotlinTypeFactory (obfuscated name).
package media.codec;

public final class FlexibleTypeFactory {
    public static TypeModel create(BoundType lower, BoundType upper) {
        // Both bounds are ignored here, while kotlin-reflect builds a flexible type from them.
        return new TypeModel();
    }
}
