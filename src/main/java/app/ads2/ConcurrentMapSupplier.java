package app.ads2;

import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentMapSupplier extends el.l_2 implements dl.a_2 {

    public static final ConcurrentMapSupplier INSTANCE = new ConcurrentMapSupplier();

    public ConcurrentMapSupplier() {
        super(0);
    }

    /**
     * Returns a new, empty map on every call.
     */
    public final Object invoke() {
        return new ConcurrentHashMap();
    }
}
