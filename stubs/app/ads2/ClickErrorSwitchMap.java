// Stand-in for the Chartboost SDK (9.4.1, not served): the switch map over AdErrors.ClickError.
package app.ads2;

public final class ClickErrorSwitchMap {
    public static final int[] BY_ORDINAL = new int[sdkerrors.AdErrors.ClickError.values().length];

    static {
        BY_ORDINAL[sdkerrors.AdErrors.ClickError.URI_INVALID.ordinal()] = 1;
        BY_ORDINAL[sdkerrors.AdErrors.ClickError.URI_UNRECOGNIZED.ordinal()] = 2;
    }
}
