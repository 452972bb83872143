// Stand-in for an InMobi SDK internal (the static hook the merged runnables call; records each call).
package com.inmobi.media;

import java.util.ArrayList;
import java.util.List;

public class y7_2 {
    public static final List<Object[]> calls = new ArrayList<>();

    public static void A(y7_2 owner) {
        calls.add(new Object[] {"A", owner});
    }

    public static void y(y7_2 owner) {
        calls.add(new Object[] {"y", owner});
    }

    public static void D(y7_2 owner) {
        calls.add(new Object[] {"D", owner});
    }
}
