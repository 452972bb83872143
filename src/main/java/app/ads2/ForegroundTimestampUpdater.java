/*
 * Records when the app last came to the foreground and, when enabled, passes a copy of that time
 * to every registered ad session. The constructor makes itself the tracker's listener, so the
 * tracker's change reports drive refreshTimestamp.
 */
package app.ads2;

import java.util.Date;
import java.util.Objects;

import io.Clock;

public class ForegroundTimestampUpdater implements AppForegroundTracker.ForegroundListener {
    public static ForegroundTimestampUpdater instance = new ForegroundTimestampUpdater(new AppForegroundTracker());
    public Date lastUpdate;
    public Clock clock = new Clock();
    public AppForegroundTracker tracker;
    public boolean enabled;
    public boolean wasForeground;

    public ForegroundTimestampUpdater(AppForegroundTracker tracker) {
        this.tracker = tracker;
        tracker.listener = this;
    }

    @Override
    public void onForegroundChanged(boolean foreground) {
        // wasForeground starts false, so the first foreground report also refreshes.
        if (!wasForeground && foreground) {
            refreshTimestamp();
        }
        wasForeground = foreground;
    }

    public void refreshTimestamp() {
        Clock clock = this.clock;
        Objects.requireNonNull(clock);
        Date oldDate = lastUpdate;
        final Date date = new Date();
        // A time that is not after the stored one is ignored, so the stored time never moves back.
        if (oldDate == null || date.after(oldDate)) {
            lastUpdate = date;
            if (enabled) {
                for (AdSession session : AdSessionRegistry.INSTANCE.getSessions()) {
                    // Each session gets its own clone, so none can change the stored Date or
                    // another session's.
                    session.handle.updateLastActivity(lastUpdate != null ? (Date) lastUpdate.clone() : null);
                }
            }
        }
    }

}
