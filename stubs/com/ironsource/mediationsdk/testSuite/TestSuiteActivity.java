// Stand-in for ironSource's TestSuiteActivity (its container and web view wrapper).
package com.ironsource.mediationsdk.testSuite;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class TestSuiteActivity extends Activity {
    public static int f;

    public RelativeLayout c;
    public com.ironsource.mediationsdk.testSuite.e.b_2 d;

    public static ViewGroup.LayoutParams a() {
        return new RelativeLayout.LayoutParams(-1, -1);
    }

    public RelativeLayout getContainer() {
        return c;
    }
}
