// Stand-in for the IAB Open Measurement SDK bundled in Chartboost (not served): activation and partner of the OM SDK.
package app.ads2;

import java.util.concurrent.atomic.AtomicReference;

import app.billing.OmSdkActivation;

public class OpenMeasurementManager {
    public final AtomicReference<AdConfig> adConfigRef;
    public final ValuePair partner;
    public final String customReference;

    public OpenMeasurementManager(AtomicReference<AdConfig> adConfigRef, ValuePair partner, String customReference) {
        this.adConfigRef = adConfigRef;
        this.partner = partner;
        this.customReference = customReference;
    }

    public void ensureActivated() {
        AdConfig config = adConfigRef.get();
        OmSdkActivation.instance.active = config != null && config.settings != null && config.settings.enabled;
    }

    public ValuePair getPartner() {
        return partner;
    }

    public String getCustomReference() {
        return customReference;
    }

    public AdConfigSettings getSessionConfig() {
        AdConfig config = adConfigRef.get();
        return config == null ? null : config.settings;
    }
}
