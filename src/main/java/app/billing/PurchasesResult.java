package app.billing;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * Pairs a BillingResult with a purchases list. The list is nullable, so callers must check it
 * before use.
 */
public final class PurchasesResult {
    @Nullable
    public final List purchases;
    public final BillingResult billingResult;

    public PurchasesResult(BillingResult billingResult, @Nullable List purchases) {
        this.purchases = purchases;
        this.billingResult = billingResult;
    }
}
