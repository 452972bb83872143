// Stand-in for the datatransport WorkInitializer (obfuscated u8.o_2): the event store it reads the
// transport contexts from and the scheduler it reschedules them on.
package u8;


public class o_2 {
    public a_2 b;
    public b_3 c;

    public interface a_2 {
        Iterable<o8.q_2> E();
    }

    public interface b_3 {
        void b(o8.q_2 transportContext, int attemptNumber);
    }
}
