// Stand-in for the Vungle SDK's base ad listener dispatch (state changes).
package com.vungle.ads;

public final class b_2$b {
    public static void c(b_2 ad) {
        ad.state = 1;
    }

    public static void d(b_2 ad) {
        ad.state = 2;
    }

    public static void f(b_2 ad) {
        ad.state = 3;
    }
}
