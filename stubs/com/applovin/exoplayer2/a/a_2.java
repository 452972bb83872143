// Stand-in for the AppLovin SDK's bundled ExoPlayer AnalyticsCollector (the event forwarders the merged callbacks call).
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.ak_2;
import com.applovin.exoplayer2.l.m_2;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    public final List<Object> events = new ArrayList<>();

    /**
     * Every forwarder body here is empty, so no listener hears of the event; ExoPlayer's collector
     * passes each one to the listener.
     */
    public static void E(b_2.a_2 eventTime, String name, b_2 listener) {
    }

    public static void m(b_2.a_2 eventTime, b_2 listener) {
    }

    public static void p(b_2.a_2 eventTime, b_2 listener) {
    }

    public static void P(b_2.a_2 eventTime, b_2 listener) {
    }

    public static void I(b_2.a_2 eventTime, b_2 listener) {
    }

    public static void h(b_2.a_2 eventTime, b_2 listener) {
    }

    public static void g0(b_2.a_2 eventTime, ak_2 parameters, b_2 listener) {
    }

    public static void c(b_2.a_2 eventTime, String name, b_2 listener) {
    }

    public static void L(b_2.a_2 eventTime, com.applovin.exoplayer2.h.j_2 loadEvent, com.applovin.exoplayer2.h.m_2 mediaLoad, b_2 listener) {
    }

    public static void G(b_2.a_2 eventTime, com.applovin.exoplayer2.c.e_2 counters, b_2 listener) {
    }

    public static void h0(b_2.a_2 eventTime, com.applovin.exoplayer2.h.m_2 mediaLoad, b_2 listener) {
    }

    public static void i0(b_2 listener, m_2 flags) {
    }

    public static void b0(a_2 collector) {
        collector.events.clear();
    }
}
