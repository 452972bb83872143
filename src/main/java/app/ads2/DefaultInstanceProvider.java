package app.ads2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Factory helper that produces a new {@link PlayerMarker} on each call. */
public final class DefaultInstanceProvider extends Lambda implements Function0 {

    public static final DefaultInstanceProvider instance = new DefaultInstanceProvider();

    public DefaultInstanceProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Each call builds a fresh PlayerMarker; only the provider itself is shared.
        return new PlayerMarker();
    }
}
