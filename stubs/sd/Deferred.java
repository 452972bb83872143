// Stand-in for Firebase components' Deferred (its handler).
package sd;

public interface Deferred {
    interface DeferredHandler {
        void handle(Provider provider);
    }
}
