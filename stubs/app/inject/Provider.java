// Stand-in for Firebase components (not served): a provider.
package app.inject;

public interface Provider {
    Object get();
}
