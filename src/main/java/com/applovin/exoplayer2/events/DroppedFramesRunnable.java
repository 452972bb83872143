/*
 * Defers a report of droppedFrameCount frames dropped over elapsedMs so it runs later;
 * EventDispatcher.dispatchDroppedFrames posts it to its Handler with kind 0. Kind 0 goes through
 * EventDispatcher's static forwarder to its private notify method. Every other kind casts the
 * target to VideoListener.VideoDispatcher and calls that dispatcher's listener directly.
 */
package com.applovin.exoplayer2.events;

import util.Util;
import video.VideoListener;

// Reports dropped frames to the dispatcher chosen by kind.
public final class DroppedFramesRunnable implements Runnable {
    public final int kind;
    public final long elapsedMs;
    public final int droppedFrameCount;
    public final Object target;

    /**
     * The count comes before the elapsed time, the same order both branches forward to listeners.
     */
    public DroppedFramesRunnable(Object target, int droppedFrameCount, long elapsedMs, int kind) {
        this.kind = kind;
        this.target = target;
        this.droppedFrameCount = droppedFrameCount;
        this.elapsedMs = elapsedMs;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                VideoRendererEventListener.EventDispatcher.forwardDroppedFrames((VideoRendererEventListener.EventDispatcher) this.target, this.droppedFrameCount, this.elapsedMs);
                return;
            default:
                VideoListener.VideoDispatcher dispatcher = (VideoListener.VideoDispatcher) this.target;
                VideoListener listener = dispatcher.listener;
                int i2 = Util.SDK_INT;
                listener.onDroppedFrames(this.droppedFrameCount, this.elapsedMs);
                return;
        }
    }
}
