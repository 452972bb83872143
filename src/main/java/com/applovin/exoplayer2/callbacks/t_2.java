/*
 * Holds three captured values so one object can serve as two kinds of callback. As a listener
 * invoker it passes them with the listener to a_2.L, and when an activity is created it passes
 * them with that activity to c_2.b. The fields never change after construction, and each entry
 * point casts them to its target's types.
 */
package com.applovin.exoplayer2.callbacks;

import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;

import android.app.Activity;

import com.applovin.exoplayer2.h.j_2;
import com.applovin.exoplayer2.h.m_2;
import com.applovin.impl.mediation.debugger.ui.a.c_2;
import com.applovin.impl.sdk.o_2;
import com.applovin.mediation.MaxDebuggerWaterfallKeywordsActivity;

public final class t_2 implements com.applovin.exoplayer2.l.p_2.a_2, com.applovin.impl.sdk.utils.b_2.a_2 {
    public final Object first;
    public final Object second;
    public final Object third;

    public t_2(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void invoke(Object listener)
    {
        a_2.L((b_2.a_2) this.first, (j_2) this.second, (m_2) this.third, (b_2) listener);
    }

    @Override
    public void onActivityCreated(Activity activity)
    {
        c_2.b((com.applovin.impl.mediation.debugger.b.a.a_2) this.first, (com.applovin.impl.mediation.debugger.ui.d.a_2) this.second, (o_2) this.third, (MaxDebuggerWaterfallKeywordsActivity) activity);
    }
}
