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

/**
 * Listener for video renderer events. EventDispatcher posts each event to a Handler, so the
 * listener runs on that handler's thread rather than the caller's.
 */
public interface VideoRendererEventListener {
    /**
     * Each dispatch method posts a runnable and returns. When the dispatcher was built without a
     * listener, every dispatch method does nothing.
     */
    final class EventDispatcher {
        @Nullable
        private final Handler handler;
        @Nullable
        private final VideoRendererEventListener listener;

        public EventDispatcher(@Nullable Handler handler, @Nullable VideoRendererEventListener videoRendererEventListener) {
            // The handler is kept only when a listener is given. A null listener leaves it null,
            // so every dispatch method skips posting.
            this.handler = videoRendererEventListener != null ? a_2.b(handler) : null;
            this.listener = videoRendererEventListener;
        }

        private void notifyDecoderInitialized(String str, long j, long j2) {
            ai_2.a(this.listener).a(str, j, j2);
        }

        private void notifyDecoderReleased(String str) {
            ai_2.a(this.listener).a(str);
        }

        private void notifyDroppedFrames(int i, long j) {
            ai_2.a(this.listener).a(i, j);
        }

        private void notifyInputFormatChanged(v_2 format, @Nullable h_2 reuseEvaluation) {
            // Both format callbacks run for each change, the deprecated single-argument one first.
            ai_2.a(this.listener).a_(format);
            ai_2.a(this.listener).a(format, reuseEvaluation);
        }

        private void notifyRenderedFirstFrame(Object obj, long j) {
            ai_2.a(this.listener).a(obj, j);
        }

        private void notifyVideoCodecError(Exception exc) {
            ai_2.a(this.listener).a(exc);
        }

        private void notifyVideoDisabled(e_2 counters) {
            // The counters pass through a() here, on the handler thread, before the listener
            // receives them.
            counters.a();
            ai_2.a(this.listener).b(counters);
        }

        private void notifyVideoEnabled(e_2 counters) {
            ai_2.a(this.listener).a(counters);
        }

        private void notifyVideoFrameProcessingOffset(long j, int i) {
            ai_2.a(this.listener).a(j, i);
        }

        private void notifyVideoSizeChanged(VideoSize videoSize) {
            ai_2.a(this.listener).a(videoSize);
        }

        public void dispatchDecoderInitialized(String str, final long j, final long j2) {
            Handler handler = this.handler;
            if (handler != null) {
                final String str2 = str;
                handler.post(new Runnable() {
                    @Override
                    public final void run() {
                        notifyDecoderInitialized(str2, j, j2);
                    }
                });
            }
        }

        public void dispatchDecoderReleased(String str) {
            Handler handler = this.handler;
            if (handler != null) {
                // Kind 0 is the CallbackRunnable case that forwards to forwardDecoderReleased, so
                // the two numbers must stay in step.
                handler.post(new CallbackRunnable(this, str, 0));
            }
        }

        public void dispatchDroppedFrames(int i, long j) {
            Handler handler = this.handler;
            if (handler != null) {
                // Kind 0 selects the DroppedFramesRunnable case that calls forwardDroppedFrames.
                handler.post(new DroppedFramesRunnable(this, i, j, 0));
            }
        }

        public void dispatchInputFormatChanged(v_2 format, @Nullable h_2 reuseEvaluation) {
            Handler handler = this.handler;
            if (handler != null) {
                handler.post(new QueryRunnable(this, format, reuseEvaluation, 2));
            }
        }

        public void dispatchRenderedFirstFrame(Object obj) {
            if (this.handler != null) {
                // The time is read on the calling thread when dispatching, so time spent waiting
                // in the handler queue does not shift it.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                final Object obj2 = obj;
                final long j = elapsedRealtime;
                this.handler.post(new Runnable() {
                    @Override
                    public final void run() {
                        notifyRenderedFirstFrame(obj2, j);
                    }
                });
            }
        }

        public void dispatchVideoCodecError(Exception exc) {
            Handler handler = this.handler;
            if (handler != null) {
                handler.post(new TableDispatchRunnable(this, exc, 1));
            }
        }

        public void dispatchVideoDisabled(e_2 counters) {
            // The counters pass through a() on the caller's thread even when no listener exists
            // and nothing is posted. When a listener exists, notifyVideoDisabled calls a() again
            // on the handler thread.
            counters.a();
            Handler handler = this.handler;
            if (handler != null) {
                // Kind 0 is the DispatchRunnable case that calls forwardVideoDisabled.
                handler.post(new DispatchRunnable(this, counters, 0));
            }
        }

        public void dispatchVideoEnabled(e_2 counters) {
            Handler handler = this.handler;
            if (handler != null) {
                handler.post(new d0_2(this, counters, 1));
            }
        }

        public void dispatchVideoFrameProcessingOffset(final long j, final int i) {
            Handler handler = this.handler;
            if (handler != null) {
                final long j2 = j;
                final int i2 = i;
                handler.post(new Runnable() {
                    @Override
                    public final void run() {
                        notifyVideoFrameProcessingOffset(j2, i2);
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
         * These public static entry points let the posted runnable classes reach the private
         * notify methods. They run on whichever thread calls them.
         */
        public static void forwardDecoderReleased(EventDispatcher eventDispatcher, String str) {
            eventDispatcher.notifyDecoderReleased(str);
        }

        public static void forwardDroppedFrames(EventDispatcher eventDispatcher, int i, long j) {
            eventDispatcher.notifyDroppedFrames(i, j);
        }

        public static void forwardInputFormatChanged(EventDispatcher eventDispatcher, v_2 format, h_2 reuseEvaluation) {
            eventDispatcher.notifyInputFormatChanged(format, reuseEvaluation);
        }

        public static void forwardVideoCodecError(EventDispatcher eventDispatcher, Exception exc) {
            eventDispatcher.notifyVideoCodecError(exc);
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

    void a(int i, long j);

    void a(long j, int i);

    void a(e_2 counters);

    void a(VideoSize videoSize);

    void a(Object obj, long j);

    void a(String str);

    void a(String str, long j, long j2);

    void a(Exception exc);

    void a(v_2 format, @Nullable h_2 reuseEvaluation);

    /**
     * Called just before the two-argument format callback for every format change.
     */
    @Deprecated
    void a_(v_2 format);

    void b(e_2 counters);
}
