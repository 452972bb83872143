// Stand-in for the Chartboost SDK (9.4.1, not served): Base64Wrapper (no members called here).
package app.ads2;

public class Base64Wrapper {
}
