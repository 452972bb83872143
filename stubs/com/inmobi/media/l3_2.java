// Stands in for an internal class of the InMobi SDK (not available here): the task ConstantRunnable
// kind 1 runs on InMobi's behalf. Without the SDK there is nothing for it to do.
package com.inmobi.media;

public final class l3_2 {
    public static void y() {
    }
}
