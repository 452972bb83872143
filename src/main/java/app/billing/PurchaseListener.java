package app.billing;

/**
 * Marker interface with no methods; PurchasesUpdatedListener implements it and supplies its
 * callback.
 */
public interface PurchaseListener {}
