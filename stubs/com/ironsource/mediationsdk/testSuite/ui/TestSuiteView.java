// Stand-in for the ironSource SDK (not served): the test suite view.
package com.ironsource.mediationsdk.testSuite.ui;

public class TestSuiteView {
    public boolean finished;
}
