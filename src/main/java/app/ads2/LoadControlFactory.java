/*
 * Builds an ExoPlayer DefaultLoadControl that keeps a short 500 ms minimum buffer and a 50000 ms
 * maximum. It checks the buffer values first and uses the single INSTANCE created in the static
 * block.
 */
package app.ads2;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.upstream.DefaultAllocator;

public final class LoadControlFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public static final LoadControlFactory INSTANCE;

   @Override
   public Object invoke() {
      int BUFFER = 500;
      int MAX_BUFFER_MS = 50000;
      // These checks use the same names and order as DefaultLoadControl's own argument checks.
      // With 500 and 50000, every check passes: 500 ≥ 0, 500 ≥ 500, and 50000 ≥ 500.
      DefaultLoadControl.assertGreaterOrEqual(BUFFER, 0, "bufferForPlaybackMs", "0");
      DefaultLoadControl.assertGreaterOrEqual(BUFFER, 0, "bufferForPlaybackAfterRebufferMs", "0");
      DefaultLoadControl.assertGreaterOrEqual(BUFFER, BUFFER, "minBufferMs", "bufferForPlaybackMs");
      DefaultLoadControl.assertGreaterOrEqual(BUFFER, BUFFER, "minBufferMs", "bufferForPlaybackAfterRebufferMs");
      DefaultLoadControl.assertGreaterOrEqual(MAX_BUFFER_MS, BUFFER, "maxBufferMs", "minBufferMs");
      // Trims memory on reset and hands out 64 KiB segments.
      DefaultAllocator allocator = new DefaultAllocator(true, 65536);
      // The 500 fills minBufferMs, bufferForPlaybackMs and bufferForPlaybackAfterRebufferMs alike,
      // and back-buffer retention is zero.
      return new DefaultLoadControl(allocator, BUFFER, MAX_BUFFER_MS, BUFFER, BUFFER, -1, false, 0, false);
   }

   public LoadControlFactory() {
      super(0);
   }

   static {
      INSTANCE = new LoadControlFactory();
   }

}
