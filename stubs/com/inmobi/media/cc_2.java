// Stand-in for an InMobi SDK internal (the static hook the merged runnables call; records each call).
package com.inmobi.media;

import java.util.ArrayList;
import java.util.List;

public class cc_2 {
    public static final List<Object[]> calls = new ArrayList<>();

    public static void b(d_2 owner, com.inmobi.commons.core.configs.AdConfig config, dc_2 listener) {
        calls.add(new Object[] {"b", owner, config, listener});
    }
}
