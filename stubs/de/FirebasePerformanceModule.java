// Stand-in for Firebase Performance (not served): the Dagger module that holds the transport factory provider.
package de;

public class FirebasePerformanceModule {
    public sd.Provider<l8.TransportFactory> transportFactoryProvider;
}
