// Stand-in for Google datatransport's SynchronizationGuard.
package guard;

public interface StoreGuard {
    interface CriticalSection {
        Object execute();
    }
}
