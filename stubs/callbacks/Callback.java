// Stand-in for a marker interface of an SDK merged into AttributionListener (not served).
package callbacks;

public interface Callback {
}
