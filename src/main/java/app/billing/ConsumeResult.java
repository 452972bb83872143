/*
 * Immutable pair of a consume BillingResult and its purchase token. Equality, hashing and text are
 * all built from both fields, following the data-class pattern.
 */
package app.billing;

import androidx.annotation.NonNull;

public final class ConsumeResult {
    public final BillingResult billingResult;
    public final String purchaseToken;

    public ConsumeResult(@NonNull BillingResult billingResult, String purchaseToken) {
        this.billingResult = billingResult;
        this.purchaseToken = purchaseToken;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConsumeResult)) {
            return false;
        }
        ConsumeResult consumeResult = (ConsumeResult) o;
        // BillingResult does not override equals, so two ConsumeResults match only when they hold
        // the same BillingResult instance and equal tokens.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.billingResult, consumeResult.billingResult)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.purchaseToken, consumeResult.purchaseToken)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is 31 * hash(billingResult) + hash(token), with a null token counting as 0. For
        // example, a result hash of 2 and a token hash of 5 give 67. billingResult must not be
        // null here.
        int i = this.billingResult.hashCode() * 31;
        String token = this.purchaseToken;
        return i + (token == null ? 0 : token.hashCode());
    }

    @Override
    public String toString() {
        BillingResult billingResult = this.billingResult;
        String str = this.purchaseToken;
        return "ConsumeResult(billingResult=" + billingResult + ", purchaseToken=" + str + ")";
    }
}
