// Stand-in for an InMobi SDK ad unit controller (the static hooks the merged runnables call).
package com.inmobi.ads.controllers;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    public static final List<Object[]> calls = new ArrayList<>();

    public static void a(Context context, a_2 owner) {
        calls.add(new Object[] {"a", context, owner});
    }

    public static void a(a_2 owner, kotlin.jvm.functions.Function0 onSuccess, kotlin.jvm.functions.Function1 onFailure) {
        onSuccess.invoke();
    }

    public static void d(a_2 owner, com.inmobi.media.w9_2 item) {
        calls.add(new Object[] {"d", owner, item});
    }

    public static void e(a_2 owner) {
        calls.add(new Object[] {"e", owner});
    }

    public static final class f {
        public static void b(a_2 owner) {
            calls.add(new Object[] {"f", owner});
        }
    }
}
