// Stand-in for an SDK capability callback (not served) that receives an error.
package capability;

public interface BaseCallback extends Callback {
    void deliverError(CapabilityError error);
}
