// Stand-in for the Chartboost SDK (9.4.1, not served): a download event callback.
package p4;

public interface EventCallback {
}
