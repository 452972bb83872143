package com.applovin.exoplayer2.callbacks;

import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;

import android.app.Activity;

import com.applovin.exoplayer2.h.m_2;
import com.applovin.impl.mediation.debugger.ui.a.d_2;
import com.applovin.impl.sdk.o_2;
import com.applovin.mediation.MaxDebuggerAdUnitWaterfallsListActivity;

/**
 * first and second are cast to different types by each interface method, so an instance fits only one of
 * them.
 */
public final class v_2 implements com.applovin.exoplayer2.l.p_2.a_2, com.applovin.impl.sdk.utils.b_2.a_2, sd.Deferred.DeferredHandler {
    public final Object first;
    public final Object second;

    public v_2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void handle(sd.Provider value)
    {
        // Fans out one value to two listeners: first always receives it before second.
        sd.Deferred.DeferredHandler first = (sd.Deferred.DeferredHandler) this.first;
        sd.Deferred.DeferredHandler second = (sd.Deferred.DeferredHandler) this.second;
        int ignored = tc.u_2.c;
        first.handle(value);
        second.handle(value);
    }

    @Override
    public void invoke(Object listener)
    {
        a_2.h0((b_2.a_2) this.first, (m_2) this.second, (b_2) listener);
    }

    @Override
    public void onActivityCreated(Activity activity)
    {
        d_2.d((com.applovin.impl.mediation.debugger.b.a.a_2) this.first, (o_2) this.second, (MaxDebuggerAdUnitWaterfallsListActivity) activity);
    }
}
