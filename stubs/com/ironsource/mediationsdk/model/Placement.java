// Stand-in for ironSource's Placement (com.ironsource.sdk:mediationsdk), which is not served.
package com.ironsource.mediationsdk.model;

public class Placement {
    private final String name;

    public Placement(NativeAdPlacement placement) {
        this.name = placement == null ? null : placement.name;
    }

    public String getPlacementName() {
        return name;
    }
}
