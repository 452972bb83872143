/*
 * Zero-argument Kotlin function singleton that returns a new, empty ConcurrentHashMap on every
 * invoke, so callers never share a map.
 */
package app.ads2;

import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentMapSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public static final ConcurrentMapSupplier INSTANCE = new ConcurrentMapSupplier();

    public ConcurrentMapSupplier() {
        super(0);
    }

    public final Object invoke() {
        return new ConcurrentHashMap();
    }
}
