// Stand-in for the InMobi SDK (not served): i7, adds its view to a parent.
package com.inmobi.media;

import android.view.View;
import android.view.ViewGroup;

public class i7_2 {
    public View view;

    public static void a(i7_2 target, q7_2 config, ViewGroup parent) {
        if (target.view != null && parent != null) {
            parent.addView(target.view);
        }
    }

    public static final java.util.List<Object> calls = new java.util.ArrayList<>();

    public static void a(java.lang.ref.WeakReference reference) {
        calls.add(reference);
    }
}
