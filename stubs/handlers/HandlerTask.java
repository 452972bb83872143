// Stand-in for the AppLovin SDK's bundled ExoPlayer video dispatch runnable (kind 2: video size changed).
package handlers;

import com.applovin.exoplayer2.events.VideoRendererEventListener;
import com.applovin.exoplayer2.events.VideoSize;

public final class HandlerTask implements Runnable {
    public final Object target;
    public final Object argument;
    public final int kind;

    public HandlerTask(Object target, Object argument, int kind) {
        this.target = target;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public void run() {
        VideoRendererEventListener.EventDispatcher.forwardVideoSizeChanged((VideoRendererEventListener.EventDispatcher) target, (VideoSize) argument);
    }
}
