// Stand-in for ironSource's test suite web view holder.
package com.ironsource.mediationsdk.testSuite;

import android.view.View;
import android.widget.RelativeLayout;

public class a_2 {
    public RelativeLayout c;
    public View d;
    public TestSuiteActivity activity;

    public TestSuiteActivity getActivity() {
        return activity;
    }
}
