// Stand-in for Play Billing's internal broadcast/connection delegate; Play Billing is not served.
package app.billing;

public class BillingDelegate {
    public final BillingComponents components;
    public final UpdateListener updateListener;
    public final ServiceBinder serviceBinder;
    public final EventLogger logger;

    public BillingDelegate(BillingComponents components, UpdateListener updateListener, ServiceBinder serviceBinder, EventLogger logger) {
        this.components = components;
        this.updateListener = updateListener;
        this.serviceBinder = serviceBinder;
        this.logger = logger;
    }
}
