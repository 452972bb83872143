/*
 * Zero-argument function that builds an AdController from the host view's context, location and ad
 * type. The ControllerConfig comes from the lazy holder and is resolved only when invoke runs.
 */
package app.ads2;

public final class ControllerFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final HostView owner;
    public final ViewComponents lazyConfig;

    public ControllerFactory(final HostView owner, final ViewComponents lazyConfig) {
        super(0);
        this.owner = owner;
        this.lazyConfig = lazyConfig;
    }

    public final Object invoke() {
        return new AdController(this.owner.getContext(), this.owner.getLocation(), (ControllerConfig) this.lazyConfig.configLazy.getValue(), this.owner.getAdType(), null, null, 48);
    }
}
