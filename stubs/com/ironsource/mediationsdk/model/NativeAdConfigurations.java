// Stand-in for ironSource's native-ad configurations (com.ironsource.sdk:mediationsdk, obfuscated
// there): the placements, looked up by name, and the default one.
package com.ironsource.mediationsdk.model;

import java.util.ArrayList;
import java.util.List;

public class NativeAdConfigurations {
    public final List<NativeAdPlacement> placements = new ArrayList<>();

    public NativeAdPlacement getPlacement(String name) {
        for (NativeAdPlacement placement : placements) {
            if (placement.name.equals(name)) {
                return placement;
            }
        }
        return null;
    }

    public NativeAdPlacement getDefaultPlacement() {
        for (NativeAdPlacement placement : placements) {
            if (placement.isDefault) {
                return placement;
            }
        }
        return placements.isEmpty() ? null : placements.get(0);
    }
}
