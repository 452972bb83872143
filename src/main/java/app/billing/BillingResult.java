package app.billing;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.play_billing.zzb;

/**
 * Mutable pair of a numeric response code and a debug message. toString renders the code through
 * zzb.zzg rather than printing the raw number.
 */
public final class BillingResult {
    public String debugMessage;
    public int responseCode;

    @Override
    @NonNull
    public String toString() {
        String responseCodeName = zzb.zzg(this.responseCode);
        String message = this.debugMessage;
        return "Response Code: " + responseCodeName + ", Debug Message: " + message;
    }
}
