/*
 * Builds the player's ImpressionHost once, from the Android context and the application's
 * dependency. It then hands the same instance to every getComponent call.
 */
package app.ads2;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerComponentHolder implements ComponentProvider {

    public final kotlin.Lazy lazyComponent;

    public PlayerComponentHolder(final AndroidComponent androidComponent, final ApplicationComponent applicationComponent) {
        // Null arguments fail at construction rather than later, when the lazy factory first runs.
        Intrinsics.checkNotNullParameter(androidComponent, "androidComponent");
        Intrinsics.checkNotNullParameter(applicationComponent, "applicationComponent");

        // Kotlin's default lazy is synchronized, so concurrent first calls still create only one
        // host.
        this.lazyComponent = kotlin.LazyKt.lazy(new kotlin.jvm.functions.Function0() {
            @Override
            public Object invoke() {
                // the player component is created when the component is used for the first
                // time and not on initialization
                return new ImpressionHostImpl(new ContextHolder(androidComponent.getContext()), applicationComponent.getDependency());
            }
        });
    }

    @Override
    public ImpressionHost getComponent() {
        return (ImpressionHost) this.lazyComponent.getValue();
    }
}
