// Stand-in for the Chartboost SDK (9.4.1, not served): the SDK component that holds cache, network and request settings.
package app.ads2;

import kotlin.Lazy;

public class AdConfigSource {
    public final Object cacheSetting;
    public final Lazy playerMarker;
    public final NetworkService networkService;
    public final RequestBodyBuilder requestContextBuilder;
    public final Object omSdkScript;
    public final Object omPartner;
    public final Object omSettings;
    public final Object omReference;
    public final Object omVerification;

    public AdConfigSource(Object cacheSetting, Lazy playerMarker, NetworkService networkService, RequestBodyBuilder requestContextBuilder, Object omSdkScript, Object omPartner, Object omSettings, Object omReference, Object omVerification) {
        this.cacheSetting = cacheSetting;
        this.playerMarker = playerMarker;
        this.networkService = networkService;
        this.requestContextBuilder = requestContextBuilder;
        this.omSdkScript = omSdkScript;
        this.omPartner = omPartner;
        this.omSettings = omSettings;
        this.omReference = omReference;
        this.omVerification = omVerification;
    }

    public Object getCacheSetting() {
        return cacheSetting;
    }

    public NetworkService getNetworkService() {
        return networkService;
    }

    public RequestBodyBuilder getRequestContextBuilder() {
        return requestContextBuilder;
    }

    public Object getOmSdkScript() {
        return omSdkScript;
    }

    public Object getOmPartner() {
        return omPartner;
    }

    public Object getOmSettings() {
        return omSettings;
    }

    public Object getOmReference() {
        return omReference;
    }

    public Object getOmVerification() {
        return omVerification;
    }
}
