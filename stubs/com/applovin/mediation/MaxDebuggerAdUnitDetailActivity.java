// Stand-in for the AppLovin MAX debugger ad unit screen.
package com.applovin.mediation;

import android.app.Activity;

public class MaxDebuggerAdUnitDetailActivity extends Activity {
    public Object[] model;

    public void initialize(Object adUnit, Object sdk) {
        model = new Object[] {adUnit, sdk};
    }
}
