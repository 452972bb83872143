// Stand-in for ironSource's Configurations (com.ironsource.sdk:mediationsdk), which is not served:
// the native-ad placements (null until the SDK received them).
package com.ironsource.mediationsdk.model;

public class Configurations {
    public NativeAdConfigurations nativeAdConfigurations;
}
