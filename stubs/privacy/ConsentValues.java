// Stand-in for Chartboost's privacy consent values (com.chartboost:chartboost-sdk, obfuscated
// name), which is not served.
package privacy;

public final class ConsentValues {
    /** 0 = non-behavioral, 1 = behavioral. */
    public static String consentValue(int consent) {
        return String.valueOf(consent);
    }

    public static String nameOf(int consent) {
        switch (consent) {
            case 0: return "NON_BEHAVIORAL";
            case 1: return "BEHAVIORAL";
            default: return "UNKNOWN(" + consent + ")";
        }
    }
}
