/*
 * Declares the callbacks a video renderer reports through, plus EventDispatcher. EventDispatcher
 * lets renderer code report events from its own thread while the listener receives them on a
 * Handler's thread. Each dispatch method checks the handler, wraps its arguments in a Runnable and
 * posts it. That Runnable later calls a private notify method, either directly from an anonymous
 * class or through a static forward method that shared runnables such as CallbackRunnable,
 * DroppedFramesRunnable and DispatchRunnable use with kind 0. The handler is set only when a
 * listener is given, so a dispatcher built without one posts nothing. Handler.post runs events in
 * the order they were posted.
 */
package com.applovin.exoplayer2.events;

import android.os.Handler;
import android.os.SystemClock;

import androidx.annotation.Nullable;

import app.database.QueryRunnable;
import app.database.TableDispatchRunnable;
import handlers.HandlerTask;

import com.applovin.exoplayer2.b.d0_2;
import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.c.h_2;
import com.applovin.exoplayer2.l.a_2;
import com.applovin.exoplayer2.l.ai_2;
import com.applovin.exoplayer2.v_2;

public interface VideoRendererEventListener {
    final class EventDispatcher {
        /**
         * Null whenever listener is null; every dispatch method uses it as the gate for posting.
         */
        @Nullable
        private final Handler handler;
        @Nullable
        private final VideoRendererEventListener listener;

        public EventDispatcher(@Nullable Handler handler, @Nullable VideoRendererEventListener videoRendererEventListener) {
            // The handler passes through a_2.b only when a listener exists; otherwise it stays
            // null and each dispatch skips posting.
            this.handler = videoRendererEventListener != null ? a_2.b(handler) : null;
            this.listener = videoRendererEventListener;
        }

        private void notifyDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs) {
            // When reached through a dispatch method, the listener is non-null, because posting
            // happens only when handler is set and handler is set only alongside a listener.
            ai_2.castNonNull(this.listener).onVideoDecoderInitialized(decoderName, initializedTimestampMs, initializationDurationMs);
        }

        private void notifyDecoderReleased(String decoderName) {
            ai_2.castNonNull(this.listener).onVideoDecoderReleased(decoderName);
        }

        private void notifyDroppedFrames(int droppedFrameCount, long elapsedMs) {
            ai_2.castNonNull(this.listener).onDroppedFrames(droppedFrameCount, elapsedMs);
        }

        private void notifyInputFormatChanged(v_2 format, @Nullable h_2 reuseEvaluation) {
            // The deprecated one-argument overload is called first, then the two-argument one, so
            // a listener gets both calls for each change.
            ai_2.castNonNull(this.listener).onVideoInputFormatChanged(format);
            ai_2.castNonNull(this.listener).onVideoInputFormatChanged(format, reuseEvaluation);
        }

        private void notifyRenderedFirstFrame(Object output, long renderTimeMs) {
            ai_2.castNonNull(this.listener).onRenderedFirstFrame(output, renderTimeMs);
        }

        private void notifyVideoCodecError(Exception videoCodecError) {
            ai_2.castNonNull(this.listener).onVideoCodecError(videoCodecError);
        }

        private void notifyVideoDisabled(e_2 counters) {
            // The counters pass through ensureUpdated() here, on the handler thread, before the listener
            // receives them.
            counters.ensureUpdated();
            ai_2.castNonNull(this.listener).onVideoDisabled(counters);
        }

        private void notifyVideoEnabled(e_2 counters) {
            ai_2.castNonNull(this.listener).onVideoEnabled(counters);
        }

        private void notifyVideoFrameProcessingOffset(long totalProcessingOffsetUs, int frameCount) {
            ai_2.castNonNull(this.listener).onVideoFrameProcessingOffset(totalProcessingOffsetUs, frameCount);
        }

        private void notifyVideoSizeChanged(VideoSize videoSize) {
            ai_2.castNonNull(this.listener).onVideoSizeChanged(videoSize);
        }

        /**
         * The arguments are captured by an anonymous Runnable instead of a shared kind-based one;
         * with no handler the event is dropped.
         */
        public void dispatchDecoderInitialized(final String decoderName, final long initializedTimestampMs, final long initializationDurationMs) {
            Handler handler = this.handler;
            if (handler != null) {
                handler.post(new Runnable() {
                    @Override
                    public final void run() {
                        notifyDecoderInitialized(decoderName, initializedTimestampMs, initializationDurationMs);
                    }
                });
            }
        }

        public void dispatchDecoderReleased(String decoderName) {
            Handler handler = this.handler;
            if (handler != null) {
                // CallbackRunnable with kind 0 calls forwardDecoderReleased with this dispatcher
                // and the name.
                handler.post(new CallbackRunnable(this, decoderName, 0));
            }
        }

        public void dispatchDroppedFrames(int droppedFrameCount, long elapsedMs) {
            Handler handler = this.handler;
            if (handler != null) {
                // DroppedFramesRunnable with kind 0 calls forwardDroppedFrames with the same count
                // and time.
                handler.post(new DroppedFramesRunnable(this, droppedFrameCount, elapsedMs, 0));
            }
        }

        public void dispatchInputFormatChanged(v_2 format, @Nullable h_2 reuseEvaluation) {
            Handler handler = this.handler;
            if (handler != null) {
                handler.post(new QueryRunnable(this, format, reuseEvaluation, 2));
            }
        }

        public void dispatchRenderedFirstFrame(final Object output) {
            if (this.handler != null) {
                // The time is read on the calling thread before posting, so renderTimeMs marks
                // when the frame was reported, not when the handler runs.
                // SystemClock.elapsedRealtime counts milliseconds since boot, including deep
                // sleep.
                final long renderTimeMs = SystemClock.elapsedRealtime();
                this.handler.post(new Runnable() {
                    @Override
                    public final void run() {
                        notifyRenderedFirstFrame(output, renderTimeMs);
                    }
                });
            }
        }

        public void dispatchVideoCodecError(Exception videoCodecError) {
            Handler handler = this.handler;
            if (handler != null) {
                handler.post(new TableDispatchRunnable(this, videoCodecError, 1));
            }
        }

        public void dispatchVideoDisabled(e_2 counters) {
            // The counters pass through ensureUpdated() on the caller's thread even when no listener exists
            // and nothing is posted. When a listener exists, notifyVideoDisabled calls ensureUpdated() again
            // on the handler thread.
            counters.ensureUpdated();
            Handler handler = this.handler;
            if (handler != null) {
                handler.post(new DispatchRunnable(this, counters, 0));
            }
        }

        public void dispatchVideoEnabled(e_2 counters) {
            Handler handler = this.handler;
            if (handler != null) {
                handler.post(new d0_2(this, counters, 1));
            }
        }

        public void dispatchVideoFrameProcessingOffset(final long totalProcessingOffsetUs, final int frameCount) {
            Handler handler = this.handler;
            if (handler != null) {
                handler.post(new Runnable() {
                    @Override
                    public final void run() {
                        notifyVideoFrameProcessingOffset(totalProcessingOffsetUs, frameCount);
                    }
                });
            }
        }

        public void dispatchVideoSizeChanged(VideoSize videoSize) {
            Handler handler = this.handler;
            if (handler != null) {
                handler.post(new HandlerTask(this, videoSize, 2));
            }
        }

        /**
         * These static forwarders let runnable classes outside EventDispatcher reach its private
         * notify methods; they take the dispatcher as an argument because those runnables hold it
         * as an untyped target.
         */
        public static void forwardDecoderReleased(EventDispatcher eventDispatcher, String decoderName) {
            eventDispatcher.notifyDecoderReleased(decoderName);
        }

        public static void forwardDroppedFrames(EventDispatcher eventDispatcher, int droppedFrameCount, long elapsedMs) {
            eventDispatcher.notifyDroppedFrames(droppedFrameCount, elapsedMs);
        }

        public static void forwardInputFormatChanged(EventDispatcher eventDispatcher, v_2 format, h_2 reuseEvaluation) {
            eventDispatcher.notifyInputFormatChanged(format, reuseEvaluation);
        }

        public static void forwardVideoCodecError(EventDispatcher eventDispatcher, Exception videoCodecError) {
            eventDispatcher.notifyVideoCodecError(videoCodecError);
        }

        public static void forwardVideoDisabled(EventDispatcher eventDispatcher, e_2 counters) {
            eventDispatcher.notifyVideoDisabled(counters);
        }

        public static void forwardVideoEnabled(EventDispatcher eventDispatcher, e_2 counters) {
            eventDispatcher.notifyVideoEnabled(counters);
        }

        public static void forwardVideoSizeChanged(EventDispatcher eventDispatcher, VideoSize videoSize) {
            eventDispatcher.notifyVideoSizeChanged(videoSize);
        }
    }

    void onDroppedFrames(int droppedFrameCount, long elapsedMs);

    void onVideoFrameProcessingOffset(long totalProcessingOffsetUs, int frameCount);

    /**
     * Unlike onVideoDisabled, these counters are passed on as given, with no ensureUpdated() call
     * in the dispatcher.
     */
    void onVideoEnabled(e_2 counters);

    void onVideoSizeChanged(VideoSize videoSize);

    /**
     * renderTimeMs is the SystemClock.elapsedRealtime value taken when dispatchRenderedFirstFrame
     * was called.
     */
    void onRenderedFirstFrame(Object output, long renderTimeMs);

    void onVideoDecoderReleased(String decoderName);

    void onVideoDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs);

    void onVideoCodecError(Exception videoCodecError);

    /**
     * Called for each input format change right after the deprecated overload below;
     * reuseEvaluation may be null.
     */
    void onVideoInputFormatChanged(v_2 format, @Nullable h_2 reuseEvaluation);

    @Deprecated
    void onVideoInputFormatChanged(v_2 format);

    void onVideoDisabled(e_2 counters);
}
