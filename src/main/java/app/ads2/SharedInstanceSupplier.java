/*
 * Zero-argument function singleton that returns SharedInstanceHolder.instance as it stands at each
 * invoke.
 */
package app.ads2;

public final class SharedInstanceSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public static final SharedInstanceSupplier INSTANCE = new SharedInstanceSupplier();

    public SharedInstanceSupplier() {
        super(0);
    }

    public final Object invoke() {
        return SharedInstanceHolder.instance;
    }
}
