// Stand-in for Firebase components (not served): a provider.
package sd;

public interface Provider<T> {
    T get();
}
