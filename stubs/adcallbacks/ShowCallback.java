// Stand-in for Chartboost's show callback.
package adcallbacks;

public interface ShowCallback extends AdCallback {
}
