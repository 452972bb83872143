// Stand-in for the datatransport WorkInitializer: the event store it reads the transport contexts
// from and the scheduler it reschedules them on.
package u8;


public class WorkInitializer {
    public EventStore store;
    public WorkScheduler scheduler;

    public interface EventStore {
        Iterable<o8.TransportContext> loadActiveContexts();
    }

    public interface WorkScheduler {
        void schedule(o8.TransportContext transportContext, int attemptNumber);
    }
}
