// Stand-in for an SDK capability provider interface (not served).
package capability;

public interface CapabilityProvider {
    void onError(Callback callback);

    boolean isEnabled();
}
