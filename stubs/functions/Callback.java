// Stand-in for an InMobi SDK callback type.
package functions;

public interface Callback {
}
