// Stand-in for the AppLovin SDK's bundled ExoPlayer AudioRendererEventListener (its EventDispatcher).
package com.applovin.exoplayer2.b;

import com.applovin.exoplayer2.c.h_2;
import com.applovin.exoplayer2.v_2;

public interface g_2 {
    void a(Exception error);

    void a(v_2 format, h_2 evaluation);

    /**
     * Calls run at once here; ExoPlayer's dispatcher posts them to a handler.
     */
    final class a_2 {
        public final g_2 listener;

        public a_2(g_2 listener) {
            this.listener = listener;
        }

        public static void d(a_2 dispatcher, Exception error) {
            dispatcher.listener.a(error);
        }

        public static void f(a_2 dispatcher, v_2 format, h_2 evaluation) {
            dispatcher.listener.a(format, evaluation);
        }
    }
}
