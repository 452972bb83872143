// Stand-in for the AppLovin MAX debugger waterfalls list screen.
package com.applovin.mediation;

import android.app.Activity;

public class MaxDebuggerAdUnitWaterfallsListActivity extends Activity {
    public Object[] model;

    public void initialize(Object adUnit, Object sdk) {
        model = new Object[] {adUnit, sdk};
    }
}
