// Stand-in for the Chartboost SDK (9.4.1, not served): the publisher cache callback.
package app.callbacks;

public interface CacheCallback extends AdCallback {
}
