// Stand-in for the datatransport SynchronizationGuard: its CriticalSection type.
package w8;

public interface SynchronizationGuard {
    interface CriticalSection<T> {
        T execute();
    }
}
