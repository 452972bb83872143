// Stand-in for ironSource's native-ad placement (com.ironsource.sdk:mediationsdk, obfuscated there).
package com.ironsource.mediationsdk.model;

public class j_2 {
    public final String name;
    public final boolean isDefault;

    public j_2(String name, boolean isDefault) {
        this.name = name;
        this.isDefault = isDefault;
    }
}
