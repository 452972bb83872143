package app.billing;

import com.google.android.gms.internal.play_billing.zzu;

import java.util.ArrayList;

/**
 * Mutable holder for purchase flow settings. It keeps the sku, an old sku, VR and trusted-flow
 * flags, sku details, extra params and subscription update details. In SubscriptionUpdateParams,
 * both mode fields start at 0 until they are set.
 */
public class PurchaseFlowParams {
    public String mSku;
    public String mOldSku;
    public boolean mVrPurchaseFlow;
    public ArrayList mSkuDetails;
    public zzu mExtraParams;
    public SubscriptionUpdateParams mUpdateParams;
    public boolean mUseTrustedFlow;

    public static class SubscriptionUpdateParams {
        public String mOldSku;
        public String mOldPurchaseToken;
        public int mReplacementMode = 0;
        public int mProrationMode = 0;
    }

    public static final class Builder {}
}
