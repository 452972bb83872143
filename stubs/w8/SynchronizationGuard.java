// Stand-in for the datatransport SynchronizationGuard (obfuscated w8.b_2): its CriticalSection type.
package w8;

public interface b_2 {
    interface a_2<T> {
        T execute();
    }
}
