// Stand-in for the Chartboost SDK (9.4.1, not served): an ad error.
package app.ads2;

public class AdError {
}
