/*
 * Stateless Kotlin no-argument function whose invoke returns AdViewFactory.INSTANCE. A shared
 * INSTANCE exists, though the constructor stays public.
 */
package app.ads2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProviderLambda extends Lambda implements Function0 {
   public static final ProviderLambda INSTANCE = new ProviderLambda();

   public ProviderLambda() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return AdViewFactory.INSTANCE;
   }
}
