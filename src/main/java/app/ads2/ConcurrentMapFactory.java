/*
 * Kotlin no-argument function that builds a new, empty ConcurrentHashMap on each call, with
 * INSTANCE as one shared factory object.
 */
package app.ads2;

import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentMapFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final ConcurrentMapFactory INSTANCE = new ConcurrentMapFactory();

    public ConcurrentMapFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new ConcurrentHashMap<>();
    }
}
