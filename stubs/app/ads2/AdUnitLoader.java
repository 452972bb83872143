// Stand-in for the Chartboost SDK (9.4.1, not served): AdUnitLoader (no members called here).
package app.ads2;

public class AdUnitLoader {
}
