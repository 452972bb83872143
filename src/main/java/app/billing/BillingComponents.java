package app.billing;

import android.content.Context;

/**
 * Holds the app context and a BillingDelegate that is handed this same object. The context is
 * assigned before the delegate is built, so it is already set if the delegate reads it during
 * construction.
 */
public final class BillingComponents {
    public final Context context;
    public final BillingDelegate delegate;

    public BillingComponents(Context context, UpdateListener updateListener, ServiceBinder serviceBinder, EventLogger eventLogger) {
        this.context = context;
        this.delegate = new BillingDelegate(this, updateListener, serviceBinder, eventLogger);
    }
}
