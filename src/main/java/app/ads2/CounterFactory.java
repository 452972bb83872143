package app.ads2;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Each invoke returns a new AtomicInteger starting at zero.
 */
public final class CounterFactory extends el.l_2 implements dl.a_2 {
   public static final CounterFactory INSTANCE = new CounterFactory();

   @Override
   public Object invoke() {
      return new AtomicInteger();
   }

   public CounterFactory() {
      super(0);
   }
}
