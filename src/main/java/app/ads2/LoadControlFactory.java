package app.ads2;

/**
 * Each invoke builds a new load control where minimum buffer and both playback-start thresholds
 * share 500 and maximum buffer is 50000.
 */
public final class LoadControlFactory extends el.l_2 implements dl.a_2 {
   public static final LoadControlFactory INSTANCE;

   @Override
   public Object invoke() {
      int BUFFER = 500;
      int MAX_BUFFER_MS = 50000;
      z8.k.d(BUFFER, 0, "bufferForPlaybackMs", "0");
      z8.k.d(BUFFER, 0, "bufferForPlaybackAfterRebufferMs", "0");
      z8.k.d(BUFFER, BUFFER, "minBufferMs", "bufferForPlaybackMs");
      z8.k.d(BUFFER, BUFFER, "minBufferMs", "bufferForPlaybackAfterRebufferMs");
      z8.k.d(MAX_BUFFER_MS, BUFFER, "maxBufferMs", "minBufferMs");
      ra.o_2 allocator = new ra.o_2(true, 65536);
      return (Object)(new z8.k(allocator, BUFFER, MAX_BUFFER_MS, BUFFER, BUFFER, -1, false, 0, false));
   }

   public LoadControlFactory() {
      super(0);
   }

   static {
      LoadControlFactory instance = new LoadControlFactory();
      INSTANCE = instance;
   }

}
