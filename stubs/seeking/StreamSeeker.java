// Stand-in for ExoPlayer's stream seeker (time to target time).
package seeking;

public class StreamSeeker {
    public final long timeUsPerUnit;

    public StreamSeeker(long timeUsPerUnit) {
        this.timeUsPerUnit = timeUsPerUnit;
    }

    public long toTargetTime(long timeUs) {
        return timeUs / timeUsPerUnit;
    }
}
