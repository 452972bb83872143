// Stand-in for the AppLovin SDK's bundled ExoPlayer Assertions/Util handler helper.
package com.applovin.exoplayer2.l;

import android.os.Handler;
import android.os.Looper;

public final class a_2 {
    public static Handler b(Handler handler) {
        return handler != null ? handler : new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
    }
}
