package webkit.compat;

import androidx.annotation.NonNull;

import java.util.HashSet;
import java.util.Set;

/**
 * Base class whose instances are all collected in {@link #INSTANCES}.
 */
public abstract class FeatureRegistry {
    // Every created instance is added to this set.
    public static final Set<FeatureRegistry> INSTANCES = new HashSet<FeatureRegistry>();

    /**
     * Construction only registers the instance. Without overridden equals or hashCode, every
     * instance is kept, even ones with equal names.
     */
    protected FeatureRegistry(@NonNull String name, @NonNull String featureName) {
        INSTANCES.add(this);
    }

    public static class RegisteredFeature extends FeatureRegistry {
        public RegisteredFeature(@NonNull String name, @NonNull String featureName) {
            super(name, featureName);
        }
    }
}
