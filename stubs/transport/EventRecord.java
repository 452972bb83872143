// Stand-in for Google datatransport's EventInternal (payload and metadata).
package transport;

import java.util.HashMap;
import java.util.Map;

public final class EventRecord {
    public final String payload;
    public final Map<String, String> metadata;

    /**
     * Keeps only payload and metadata, while EventInternal also carries the transport name and
     * event times.
     */
    public EventRecord(String payload, Map<String, String> metadata) {
        this.payload = payload;
        this.metadata = metadata;
    }

    public Builder toBuilder() {
        return new Builder(payload, new HashMap<>(metadata));
    }

    public static final class Builder {
        private final String payload;
        private final Map<String, String> metadata;

        Builder(String payload, Map<String, String> metadata) {
            this.payload = payload;
            this.metadata = metadata;
        }

        public Builder addMetadata(String name, String value) {
            metadata.put(name, value);
            return this;
        }

        public EventRecord build() {
            return new EventRecord(payload, metadata);
        }
    }
}
