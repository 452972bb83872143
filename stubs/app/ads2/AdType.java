// Stand-in for the Chartboost SDK (9.4.1, not served): the ad type (a Kotlin sealed class).
package app.ads2;

public abstract class AdType {
    public final String name;

    AdType(String name) {
        this.name = name;
    }

    public static final class Interstitial extends AdType {
        public static final Interstitial INSTANCE = new Interstitial();

        private Interstitial() {
            super("Interstitial");
        }
    }

    public static final class Rewarded extends AdType {
        public static final Rewarded INSTANCE = new Rewarded();

        private Rewarded() {
            super("Rewarded");
        }
    }

    public static final class Banner extends AdType {
        public static final Banner INSTANCE = new Banner();

        private Banner() {
            super("Banner");
        }
    }

    public static final class Kinds {
        public static final AdType EXCLUDED = Banner.INSTANCE;
    }
}
