// Stand-in for Firebase components (not served): a deferred provider and its handler.
package app.inject;

public interface Deferred {
    interface Handler {
        void handle(Provider provider);
    }
}
