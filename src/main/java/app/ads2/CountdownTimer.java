/*
 * Schedules a callback after a delay in milliseconds, can cancel it, and declares a clock for
 * elapsed time.
 */
package app.ads2;

public interface CountdownTimer {

    void scheduleAfter(long millis);

    void cancel();

    interface Clock {
        long elapsedMillis();
    }
}
