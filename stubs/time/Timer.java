// Stand-in for Firebase Performance's Timer.
package time;

public class Timer {
    private final long startMicros = System.nanoTime() / 1000L;

    public long getMicros() {
        // Monotonic micros here; Firebase's Timer.getMicros gives the wall-clock start time.
        return startMicros;
    }
}
