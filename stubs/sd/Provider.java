// Stand-in for Firebase components (not served): a provider.
package sd;

public interface b_2<T> {
    T get();
}
