// Stand-in for a lock interface of an SDK merged into AdEventLogger (library unknown, not served).
package sync;

public interface Lockable {
    void lock();

    void unlock();
}
