package webkit.compat;

import androidx.annotation.NonNull;

/**
 * A named feature whose availability can be queried.
 */
public interface FeatureSupport {
    /**
     * True when the feature can be used on this device.
     */
    boolean isSupported();
    @NonNull
    String getName();
}
