// Stand-in for ironSource LevelPlay (com.ironsource.sdk:mediationsdk), which is not served.
package com.ironsource.mediationsdk.adunit.adapter.internal.nativead;

public class AdapterNativeAdViewBinder {
}
