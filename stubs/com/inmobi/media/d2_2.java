// Stand-in for an InMobi SDK internal (the static hook the merged runnables call; records each call).
package com.inmobi.media;

import java.util.ArrayList;
import java.util.List;

public class d2_2 {
    public static final List<Object[]> calls = new ArrayList<>();
}
