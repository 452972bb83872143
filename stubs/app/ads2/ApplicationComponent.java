// Stand-in for the Chartboost SDK (9.4.1, not served): the application part of the DI graph.
package app.ads2;

import java.util.concurrent.atomic.AtomicReference;

public interface ApplicationComponent {
    AtomicReference<AdConfig> getAdConfigHolder();

    String getApiKey();

    Object getApiClient();

    AppDependencies getDependency();
}
