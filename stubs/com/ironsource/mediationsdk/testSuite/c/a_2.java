// Stand-in for ironSource's test suite UI lifecycle listener.
package com.ironsource.mediationsdk.testSuite.c;

public interface a_2 {
    void onUIReady();
}
