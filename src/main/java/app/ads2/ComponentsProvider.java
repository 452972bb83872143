/*
 * Hands out an analytics tracker that is built on first use. Two lazy values wrap factories for
 * the tracker and the config info. The tracker factory reads this provider's info value, so the
 * first tracker request also builds the config info, once.
 */
package app.ads2;

import kotlin.jvm.internal.Intrinsics;

public final class ComponentsProvider implements AnalyticsProvider {
    public final kotlin.Lazy component;
    public final kotlin.Lazy info;

    public ComponentsProvider(AndroidComponent androidComponent, ApplicationComponent applicationComponent, AdDependencies executorComponent, PrivacyApi privacyApi) {
        Intrinsics.checkNotNullParameter(androidComponent, "androidComponent");
        Intrinsics.checkNotNullParameter(applicationComponent, "applicationComponent");
        Intrinsics.checkNotNullParameter(executorComponent, "executorComponent");
        Intrinsics.checkNotNullParameter(privacyApi, "privacyApi");
        // Passing this lets the factory reach the info value later. Info is only read when the
        // tracker is first requested, and by then it has been assigned.
        this.component = kotlin.LazyKt.lazy(new ServiceFactory(androidComponent, this, applicationComponent, executorComponent, privacyApi));
        this.info = kotlin.LazyKt.lazy(new ConfigInfoFactory(applicationComponent));
    }

    @Override
    public AnalyticsTracker getComponent() {
        // The first call runs ServiceFactory; later calls return that same tracker instance.
        return (AnalyticsTracker) this.component.getValue();
    }
}
