// Stand-in for the Vungle SDK's base ad (its impression hook).
package com.vungle.ads;

import android.view.View;

public class b_2 {
    public View impressionView;
    public int state;

    public static void e(b_2 ad, View view) {
        ad.impressionView = view;
    }
}
