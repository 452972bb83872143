// Stand-in for an InMobi SDK ad unit controller's weak-reference task.
package com.inmobi.ads.controllers;

import java.lang.ref.WeakReference;

public final class a_2$k {
    public static void b(a_2 owner, WeakReference reference) {
        a_2.calls.add(new Object[] {"k", owner, reference});
    }
}
