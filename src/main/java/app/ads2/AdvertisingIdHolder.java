/*
 * Immutable value pairing an advertising-ID state code with an optional ID string, with
 * value-based equality, hashing and a readable string form. Two holders are equal only when both
 * the state and the ID match, and a null ID matches only another null.
 */
package app.ads2;

import app.util.EnumOrdinals;
import kotlin.jvm.internal.Intrinsics;

public final class AdvertisingIdHolder {
    public final String advertisingId;
    public final int advertisingIdState;

    public AdvertisingIdHolder(int advertisingIdState, String advertisingId) {
        androidx.activity.j_2.checkNotNull(advertisingIdState, "advertisingIDState");
        this.advertisingIdState = advertisingIdState;
        this.advertisingId = advertisingId;
    }

    @Override 
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdvertisingIdHolder)) {
            return false;
        }
        AdvertisingIdHolder advertisingIDHolder = (AdvertisingIdHolder) obj;
        return this.advertisingIdState == advertisingIDHolder.advertisingIdState && Intrinsics.areEqual(this.advertisingId, advertisingIDHolder.advertisingId);
    }

    @Override 
    public int hashCode() {
        // The hash is the state's ordinal times 31 plus the ID's hash, or plus 0 for a null ID;
        // ordinal 2 with a null ID gives 62, and equal holders always hash alike.
        int hash = EnumOrdinals.ordinal(this.advertisingIdState) * 31;
        String id = this.advertisingId;
        return hash + (id == null ? 0 : id.hashCode());
    }

    @Override 
    public String toString() {
        StringBuilder sb = new StringBuilder("AdvertisingIDHolder(advertisingIDState=");
        sb.append(androidx.databinding.c_2.nameOf(this.advertisingIdState));
        sb.append(", advertisingID=");
        sb.append(this.advertisingId);
        sb.append(')');
        return sb.toString();
    }
}
