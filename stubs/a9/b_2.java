// Stand-in for Google ExoPlayer's AnalyticsListener (decoder enabled events).
package a9;

public interface b_2 {
    void c0(a_2 eventTime, d9.e_2 counters);

    void z(a_2 eventTime, int trackType, d9.e_2 counters);

    final class a_2 {
    }
}
