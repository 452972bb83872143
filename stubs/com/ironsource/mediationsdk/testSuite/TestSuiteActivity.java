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
        return new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public RelativeLayout getContainer() {
        return container;
    }
}
