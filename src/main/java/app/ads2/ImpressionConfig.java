/*
 * Immutable settings for one impression: creative kind, impression kind, impression owner, events
 * owner and an isolation flag.
 */
package app.ads2;

public class ImpressionConfig {

    public final CreativeKind creativeType;
    public final AdOwner impressionOwner;
    public final ImpressionKind impressionType;
    public final boolean isolated;
    public final AdOwner eventsOwner;

    /**
     * Validating factory. It rejects a NONE impression owner, and it rejects a
     * DEFINED_BY_JAVASCRIPT creative or impression kind when the owner is NATIVE. Only these exact
     * values are checked, so a null impression owner passes.
     */
    public static ImpressionConfig create(CreativeKind creativeType, ImpressionKind impressionType, AdOwner impressionOwner, AdOwner eventsOwner, boolean isolated) {
        if (impressionOwner == AdOwner.NONE) {
            throw new IllegalArgumentException("Impression owner is none");
        }
        if (creativeType == CreativeKind.DEFINED_BY_JAVASCRIPT && impressionOwner == AdOwner.NATIVE) {
            throw new IllegalArgumentException("ImpressionType/CreativeType can only be defined as DEFINED_BY_JAVASCRIPT if Impression Owner is JavaScript");
        }
        if (impressionType == ImpressionKind.DEFINED_BY_JAVASCRIPT && impressionOwner == AdOwner.NATIVE) {
            throw new IllegalArgumentException("ImpressionType/CreativeType can only be defined as DEFINED_BY_JAVASCRIPT if Impression Owner is JavaScript");
        }
        return new ImpressionConfig(creativeType, impressionType, impressionOwner, eventsOwner, isolated);
    }

    /**
     * The public constructor skips the factory's checks, and it stores a null eventsOwner as NONE.
     */
    public ImpressionConfig(CreativeKind creativeType, ImpressionKind impressionType, AdOwner impressionOwner, AdOwner eventsOwner, boolean isolated) {
        this.creativeType = creativeType;
        this.impressionType = impressionType;
        this.impressionOwner = impressionOwner;
        if (eventsOwner == null) {
            this.eventsOwner = AdOwner.NONE;
        } else {
            this.eventsOwner = eventsOwner;
        }
        this.isolated = isolated;
    }
}
