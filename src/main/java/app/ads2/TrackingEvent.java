/*
 * Abstract base holding one tracking event's data, with every field public and mutable. The
 * constructor records the creation time, zero latency, an untracked state and a trackAd of five
 * empty strings, while type stays 0 until assigned. toString prints the fields in a fixed order.
 */
package app.ads2;

import androidx.annotation.NonNull;

import mediation.MediationInfo;

public abstract class TrackingEvent {
    public int type;
    public String name;
    public String message;
    public float latency;
    public String impressionAdType;
    public String location;
    public long timestamp;
    public boolean tracked;
    public MediationInfo mediation;
    public TrackAdInfo trackAd;

    public TrackingEvent(String name, String message, String impressionAdType,
                         String location, MediationInfo mediation) {
        this.name = name;
        this.message = message;
        this.latency = 0.0F;
        this.impressionAdType = impressionAdType;
        this.location = location;
        // Wall-clock milliseconds taken at construction; later changes to other fields do not
        // update it.
        this.timestamp = System.currentTimeMillis();
        this.tracked = false;
        this.mediation = mediation;
        // Starts non-null, so toString prints this placeholder instead of null unless the field is
        // reassigned.
        this.trackAd = new TrackAdInfo("", "", "", "", "");
    }

    @Override
    @NonNull
    public String toString() {
        StringBuilder builder = new StringBuilder("TrackingEvent{mName='");
        androidx.activity.j_2.appendAll(builder, this.name, '\'', ", mMessage='");
        androidx.activity.j_2.appendAll(builder, this.message, '\'', ", mTimestamp=");
        builder.append(this.timestamp);
        builder.append(", mLatency=");
        builder.append(this.latency);
        builder.append(", mType=");
        // The int type goes through a_2.name instead of being printed as a number.
        builder.append(com.google.android.gms.internal.measurement.a_2.name(this.type));
        builder.append(", trackAd=");
        builder.append(this.trackAd);
        builder.append(", impressionAdType=");
        builder.append(this.impressionAdType);
        builder.append(", location=");
        builder.append(this.location);
        builder.append(", mediation=");
        builder.append(this.mediation);
        builder.append('}');
        return builder.toString();
    }
}
