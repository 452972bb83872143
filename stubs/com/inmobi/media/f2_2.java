// Stand-in for an InMobi SDK internal (its handler-bound callback).
package com.inmobi.media;

import android.os.Handler;

public class f2_2 {
    public static class b_2 {
        public d2_2 item;
        public Handler handler;

        public static void a(d2_2 item, Handler handler, b_2 callback) {
            callback.item = item;
            callback.handler = handler;
        }
    }
}
