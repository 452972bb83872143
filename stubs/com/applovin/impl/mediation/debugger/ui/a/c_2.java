// Stand-in for the AppLovin MAX debugger waterfall keywords screen setup.
package com.applovin.impl.mediation.debugger.ui.a;

import com.applovin.impl.sdk.o_2;
import com.applovin.mediation.MaxDebuggerWaterfallKeywordsActivity;

public final class c_2 {
    public static void b(com.applovin.impl.mediation.debugger.b.a.a_2 adUnit, com.applovin.impl.mediation.debugger.ui.d.a_2 waterfall, o_2 sdk, MaxDebuggerWaterfallKeywordsActivity activity) {
        activity.initialize(adUnit, waterfall, sdk);
    }
}
