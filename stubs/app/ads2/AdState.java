// Stand-in for the Chartboost SDK (9.4.1, not served): ad display state.
package app.ads2;

public enum AdState {
    LOADING,
    DISPLAYED
}
