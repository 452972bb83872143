// Stand-in for ironSource's native-ad configurations (com.ironsource.sdk:mediationsdk, obfuscated
// there): the placements, looked up by name, and the default one.
package com.ironsource.mediationsdk.model;

import java.util.ArrayList;
import java.util.List;

public class i_2 {
    public final List<j_2> placements = new ArrayList<>();

    public j_2 a(String name) {
        for (j_2 placement : placements) {
            if (placement.name.equals(name)) {
                return placement;
            }
        }
        return null;
    }

    public j_2 b() {
        for (j_2 placement : placements) {
            if (placement.isDefault) {
                return placement;
            }
        }
        return placements.isEmpty() ? null : placements.get(0);
    }
}
