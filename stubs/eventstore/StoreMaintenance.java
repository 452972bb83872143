// Stand-in for Google datatransport's store clean-up.
package eventstore;

public interface StoreMaintenance {
    Object cleanUp();
}
