/*
 * Supplies a new AtomicInteger, starting at zero, each time invoke is called, through a single
 * shared INSTANCE with no state of its own.
 */
package app.ads2;

import java.util.concurrent.atomic.AtomicInteger;

public final class CounterFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public static final CounterFactory INSTANCE = new CounterFactory();

   @Override
   public Object invoke() {
      return new AtomicInteger();
   }

   public CounterFactory() {
      // The zero passed to Lambda is the function's arity, matching Function0.
      super(0);
   }
}
