// Stand-in for the AppLovin SDK's bundled ExoPlayer video dispatch runnable (kind 1: video enabled).
package com.applovin.exoplayer2.b;

import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.events.VideoRendererEventListener;

public final class d0_2 implements Runnable {
    public final Object target;
    public final Object argument;
    public final int kind;

    public d0_2(Object target, Object argument, int kind) {
        this.target = target;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public void run() {
        VideoRendererEventListener.EventDispatcher.forwardVideoEnabled((VideoRendererEventListener.EventDispatcher) target, (e_2) argument);
    }
}
