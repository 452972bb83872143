// Stand-in for the InMobi SDK (not served): runs a block on its own thread.
package com.inmobi.media;

import kotlin.jvm.functions.Function0;

public class b0 {
    public static void c(Function0 block) {
        new Thread(() -> block.invoke()).start();
    }
}
