// Stand-in for an SDK capability error (not served).
package capability;

public class CapabilityError extends Exception {
    public CapabilityError(String message) {
        super(message);
    }
}
