// Stand-in for ironSource's test suite web view wrapper.
package com.ironsource.mediationsdk.testSuite.e;

import android.view.View;

public class WebViewWrapper {
    public View b;
    public View c;
    public boolean shown;

    public void a() {
        shown = true;
    }
}
