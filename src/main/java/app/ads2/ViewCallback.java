/*
 * Callbacks for receiving an ad layout and for being attached.
 */
package app.ads2;

public interface ViewCallback {
    void onLayoutReceived(final AdLayout adLayout);

    void onAttached();
}
