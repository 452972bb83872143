// Stand-in for Google ExoPlayer's decoder callback type.
package d9;

public interface h_2 {
    interface a_2 {
    }
}
