package webkit.compat;

import android.os.Build;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * A feature that is supported either by the running SDK level or by being listed among the
 * feature names reported by the WebView.
 */
public abstract class FeatureFlag implements FeatureSupport {
    // Feature names reported by the WebView.
    public static class FeatureNames {
        /**
         * Filled once, on first access to FeatureNames, from the names the WebView reports. Names
         * reported later are not seen.
         */
        public static final Set<String> supportedNames =
                new HashSet<>(Arrays.asList(androidx.webkit.internal.WebViewGlueCommunicator.getFactory().getWebViewFeatures()));
    }

    // Every created feature is added to this set.
    public static final Set<FeatureFlag> INSTANCES = new HashSet<>();

    public final String name;
    public final String featureName;

    /**
     * @param featureName the name looked up among the feature names reported by the WebView.
     */
    protected FeatureFlag(@NonNull String name, @NonNull String featureName) {
        this.name = name;
        this.featureName = featureName;
        // Registered as it is built. Without overridden equals or hashCode, two features with the
        // same names are both kept.
        INSTANCES.add(this);
    }

    @NonNull
    @Override
    public String getName() {
        return name;
    }

    /**
     * Whether the running SDK level supports this feature.
     */
    public abstract boolean isSupportedBySdk();

    /**
     * Whether the feature name is reported, or its ":dev" variant is reported on an eng or
     * userdebug build.
     */
    public boolean isSupportedOnDevBuild() {
        // The first call loads FeatureNames.
        boolean namedInDevelopmentFlags = FeatureNames.supportedNames.contains(featureName);
        String buildType = Build.TYPE;
        boolean onDebugBuild = "eng".equals(buildType) || "userdebug".equals(buildType);
        boolean namedInDevelopmentDeviceFlags =
                FeatureNames.supportedNames.contains(featureName + ":dev");
        return namedInDevelopmentFlags || (onDebugBuild && namedInDevelopmentDeviceFlags);
    }

    @Override
    public boolean isSupported() {
        // The SDK check runs first and short-circuits, so WebView feature names are only loaded
        // when the SDK level alone falls short.
        return isSupportedBySdk() || isSupportedOnDevBuild();
    }

    /**
     * A feature that no SDK level supports.
     */
    public static class DisabledFeature extends FeatureFlag {
        public DisabledFeature(@NonNull String name, @NonNull String featureName) {
            super(name, featureName);
        }

        @Override
        public final boolean isSupportedBySdk() {
            // Support then rests wholly on the WebView's reported names.
            return false;
        }
    }

    /** Builds a feature that guards Android SDK code. */
    public static class Api23Feature extends FeatureFlag {
        public Api23Feature(@NonNull String name, @NonNull String featureName) {
            super(name, featureName);
        }

        @Override
        public final boolean isSupportedBySdk() {
            // M is API 23, matching the class name. Each ApiNNFeature below pairs the same way: N
            // 24, O 26, O_MR1 27, P 28, Q 29, TIRAMISU 33.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
        }
    }

    /** Builds a feature that guards Android SDK code. */
    public static class Api24Feature extends FeatureFlag {
        public Api24Feature(@NonNull String name, @NonNull String featureName) {
            super(name, featureName);
        }

        @Override
        public final boolean isSupportedBySdk() {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
        }
    }

    /** Builds a feature that guards Android SDK code. */
    public static class Api26Feature extends FeatureFlag {
        public Api26Feature(@NonNull String name, @NonNull String featureName) {
            super(name, featureName);
        }

        @Override
        public final boolean isSupportedBySdk() {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
        }
    }

    /** Builds a feature that guards Android SDK code. */
    public static class Api27Feature extends FeatureFlag {
        public Api27Feature(@NonNull String name, @NonNull String featureName) {
            super(name, featureName);
        }

        @Override
        public final boolean isSupportedBySdk() {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1;
        }
    }

    /** Builds a feature that guards Android SDK code. */
    public static class Api28Feature extends FeatureFlag {
        public Api28Feature(@NonNull String name, @NonNull String featureName) {
            super(name, featureName);
        }

        @Override
        public final boolean isSupportedBySdk() {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
        }
    }

    /** Builds a feature that guards Android SDK code. */
    public static class Api29Feature extends FeatureFlag {
        public Api29Feature(@NonNull String name, @NonNull String featureName) {
            super(name, featureName);
        }

        @Override
        public final boolean isSupportedBySdk() {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
        }
    }

    /** Builds a feature that guards Android SDK code. */
    public static class Api33Feature extends FeatureFlag {
        public Api33Feature(@NonNull String name, @NonNull String featureName) {
            super(name, featureName);
        }

        @Override
        public final boolean isSupportedBySdk() {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
        }
    }
};
