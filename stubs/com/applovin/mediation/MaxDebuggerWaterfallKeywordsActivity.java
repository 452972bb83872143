// Stand-in for the AppLovin MAX debugger waterfall keywords screen.
package com.applovin.mediation;

import android.app.Activity;

public class MaxDebuggerWaterfallKeywordsActivity extends Activity {
    public Object[] model;

    public void initialize(Object adUnit, Object waterfall, Object sdk) {
        model = new Object[] {adUnit, waterfall, sdk};
    }
}
