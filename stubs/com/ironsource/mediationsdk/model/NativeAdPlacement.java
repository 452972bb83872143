// Stand-in for ironSource's native-ad placement (com.ironsource.sdk:mediationsdk, obfuscated there).
package com.ironsource.mediationsdk.model;

public class NativeAdPlacement {
    public final String name;
    public final boolean isDefault;

    public NativeAdPlacement(String name, boolean isDefault) {
        this.name = name;
        this.isDefault = isDefault;
    }
}
