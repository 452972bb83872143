// Stand-in for ironSource's TestSuiteActivity (its container and web view wrapper).
package com.ironsource.mediationsdk.testSuite;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class TestSuiteActivity extends Activity {
    public static int f;

    public RelativeLayout container;
    public com.ironsource.mediationsdk.testSuite.e.WebViewWrapper webViewWrapper;

    public static ViewGroup.LayoutParams a() {
        return new RelativeLayout.LayoutParams(-1, -1);
    }

    public RelativeLayout getContainer() {
        return container;
    }
}
