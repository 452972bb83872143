// Stand-in for the IAB Open Measurement SDK bundled in Chartboost (not served): the "OM SDK activated" flag.
package app.billing;

public class AccountSyncConfig {
    public static final AccountSyncConfig instance = new AccountSyncConfig();
    public boolean active;
}
