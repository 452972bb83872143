package com.applovin.exoplayer2.callbacks;

import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;

import android.app.Activity;

import com.applovin.exoplayer2.c.e_2;
import com.applovin.impl.mediation.debugger.ui.a.d_2;
import com.applovin.impl.sdk.o_2;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;

import app.ads2.ua_2;

public final class u_2 implements com.applovin.exoplayer2.l.p_2.a_2, com.applovin.impl.sdk.utils.b_2.a_2, ua_2.a_2, ta.ListenerSet.Event
{
    public final int kind;
    public final Object first;
    public final Object second;

    public u_2(Object first, Object second, int kind)
    {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void invoke(Object listener)
    {
        // Kind 0 forwards to a_2.G. Any other kind calls onAudioEnabled and then onDecoderEnabled with 1 on the same
        // listener, in that order, with the same details.
        switch(this.kind)
        {
            case 0:
            {
                a_2.G((b_2.a_2) this.first, (e_2) this.second, (b_2) listener);
                return;
            }

            default:
            {
                a9.AnalyticsListener.EventTime eventTime = (a9.AnalyticsListener.EventTime) this.first;
                d9.DecoderCounters details = (d9.DecoderCounters) this.second;
                a9.AnalyticsListener target = (a9.AnalyticsListener) listener;
                target.onAudioEnabled(eventTime, details);
                target.onDecoderEnabled(eventTime, 1, details);
                return;
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity)
    {
        // first and second are read as a mediation ad unit and o_2 here, unlike in invoke.
        d_2.b((com.applovin.impl.mediation.debugger.b.a.a_2) this.first, (o_2) this.second, (MaxDebuggerAdUnitDetailActivity) activity);
    }
}
