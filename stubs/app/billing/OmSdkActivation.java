// Stand-in for the IAB Open Measurement SDK bundled in Chartboost (not served): the "OM SDK activated" flag.
package app.billing;

public class OmSdkActivation {
    public static final OmSdkActivation instance = new OmSdkActivation();
    public boolean active;
}
