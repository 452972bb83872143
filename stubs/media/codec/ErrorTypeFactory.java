// Stand-in for kotlin-reflect's internal ErrorUtils (obfuscated name).
package media.codec;

public final class ErrorTypeFactory {
    public static BoundType createErrorType(String message) {
        // The message is ignored here, while kotlin-reflect returns an error type that carries it.
        return new BoundType();
    }
}
