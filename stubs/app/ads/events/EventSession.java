// Stand-in for an ad SDK's event session (its finished flag).
package app.ads.events;

public class EventSession {
    public boolean finished;
}
