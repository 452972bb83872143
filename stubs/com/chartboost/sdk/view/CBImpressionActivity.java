// Stand-in for the Chartboost SDK (9.4.1, not served): the activity that shows full-screen ads.
package com.chartboost.sdk.view;

import android.app.Activity;

public class CBImpressionActivity extends Activity {
}
