// Stand-in for an SDK capability callback type (not served).
package capability;

public interface Callback {
}
