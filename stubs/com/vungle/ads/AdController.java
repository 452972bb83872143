// Stand-in for the Vungle SDK (not served): the ad controller.
package com.vungle.ads;

public class AdController {
    public int dispatched;

    public static final class Events {
        public static void dispatch(AdController controller) {
            controller.dispatched++;
        }
    }
}
