package app.ads2;

public final class SharedInstanceSupplier extends el.l_2 implements dl.a_2 {

    public static final SharedInstanceSupplier INSTANCE = new SharedInstanceSupplier();

    public SharedInstanceSupplier() {
        super(0);
    }

    /**
     * Reads SharedInstanceHolder.instance on each call rather than caching it.
     */
    public final Object invoke() {
        return SharedInstanceHolder.instance;
    }
}
