// Stand-in for the Chartboost SDK (9.4.1, not served): a shared SDK instance.
package app.ads2;

public class SharedInstanceHolder {
    public static SharedInstanceHolder instance = new SharedInstanceHolder();
}
