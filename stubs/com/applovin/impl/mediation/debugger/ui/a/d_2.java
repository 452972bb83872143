// Stand-in for the AppLovin MAX debugger ad unit screens setup.
package com.applovin.impl.mediation.debugger.ui.a;

import com.applovin.impl.sdk.o_2;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.applovin.mediation.MaxDebuggerAdUnitWaterfallsListActivity;

public final class d_2 {
    public static void b(com.applovin.impl.mediation.debugger.b.a.a_2 adUnit, o_2 sdk, MaxDebuggerAdUnitDetailActivity activity) {
        activity.initialize(adUnit, sdk);
    }

    public static void d(com.applovin.impl.mediation.debugger.b.a.a_2 adUnit, o_2 sdk, MaxDebuggerAdUnitWaterfallsListActivity activity) {
        activity.initialize(adUnit, sdk);
    }
}
