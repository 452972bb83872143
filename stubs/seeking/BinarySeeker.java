// Stand-in for ExoPlayer's BinarySearchSeeker (its timestamp converter).
package seeking;

public final class BinarySeeker {
    public interface TimestampConverter {
        long timeUsToTargetTime(long timeUs);
    }
}
