package app.ads2;

public final class ComponentsProvider implements AnalyticsProvider {
    public final qk.i_2 component;
    public final qk.i_2 info;

    public ComponentsProvider(AndroidComponent androidComponent, ApplicationComponent applicationComponent, AdDependencies executorComponent, PrivacyApi privacyApi) {
        el.k.f(androidComponent, "androidComponent");
        el.k.f(applicationComponent, "applicationComponent");
        el.k.f(executorComponent, "executorComponent");
        el.k.f(privacyApi, "privacyApi");
        // ServiceFactory reads this.info while invoking, so info must already be assigned by the
        // time component's value is first taken.
        this.component = qk.j_2.a(new ServiceFactory(androidComponent, this, applicationComponent, executorComponent, privacyApi));
        this.info = qk.j_2.a(new ConfigInfoFactory(applicationComponent));
    }

    @Override
    public AnalyticsTracker getComponent() {
        // The cast relies on ServiceFactory returning an AnalyticsTracker.
        return (AnalyticsTracker) this.component.getValue();
    }
}
