// Stand-in for ironSource LevelPlay (com.ironsource.sdk:mediationsdk), which is not served.
package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdInfo {
}
