/*
 * Creates the analytics tracker behind ComponentsProvider's lazy component. It gathers the
 * context, config info, API key and client, background executor, current ad settings and privacy
 * API. Config info comes from the provider's own lazy value, so running this forces that value
 * too.
 */
package app.ads2;

public final class ServiceFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final AndroidComponent androidComponent;
    public final ComponentsProvider componentsProvider;
    public final ApplicationComponent applicationComponent;
    public final AdDependencies adDependencies;
    public final PrivacyApi privacyApi;

    @Override
    public Object invoke() {
        // The ad settings are read from the holder when this runs, so the tracker gets the config
        // that is current at the first request, not at provider construction.
        AnalyticsTracker analyticsTracker = new AnalyticsTracker(
                this.androidComponent.getContext(),
                (ConfigInfo) this.componentsProvider.info.getValue(),
                this.applicationComponent.getApiKey(),
                this.applicationComponent.getApiClient(),
                this.adDependencies.getBackgroundExecutor(),
                ((AdConfig)this.applicationComponent.getAdConfigHolder().get()).settings,
                this.privacyApi);
        return analyticsTracker;
    }

    public ServiceFactory(AndroidComponent androidComponent, ComponentsProvider componentsProvider, ApplicationComponent applicationComponent, AdDependencies adDependencies, PrivacyApi privacyApi) {
        // Arity 0 marks this Lambda as a no-argument function.
        super(0);
        this.androidComponent = androidComponent;
        this.componentsProvider = componentsProvider;
        this.applicationComponent = applicationComponent;
        this.adDependencies = adDependencies;
        this.privacyApi = privacyApi;
    }
}
