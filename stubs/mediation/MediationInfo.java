// Stand-in for the Chartboost SDK (9.4.1, not served): the mediation SDK that loaded the ad.
package mediation;

import app.ads2.MediationBodyFields;

public class MediationInfo {
    public final String sdkName;
    public final String sdkVersion;
    public final String adapterVersion;

    public MediationInfo(String sdkName, String sdkVersion, String adapterVersion) {
        this.sdkName = sdkName;
        this.sdkVersion = sdkVersion;
        this.adapterVersion = adapterVersion;
    }

    public MediationBodyFields bodyFields() {
        return new MediationBodyFields(sdkName, sdkVersion, adapterVersion);
    }
}
