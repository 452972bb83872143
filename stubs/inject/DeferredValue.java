// Stand-in for Firebase components' Deferred (its handler).
package inject;

public interface DeferredValue {
    interface Handler {
        void onAvailable(ValueProvider provider);
    }
}
