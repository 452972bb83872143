/*
 * Wraps the AdConfig built from the stored AndroidComponent in an AtomicReference.
 */
package app.ads2;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

   public final kotlin.jvm.functions.Function1<AndroidComponent, AdConfig> factory;


   public final AndroidComponent input;

   public ReferenceProvider(kotlin.jvm.functions.Function1<? super AndroidComponent, ? extends AdConfig> factory, AndroidComponent input) {
      super(0);
      // Unchecked cast that narrows the wildcard function type to its concrete type.
      this.factory = (kotlin.jvm.functions.Function1<AndroidComponent, AdConfig>) factory;
      this.input = input;
   }

   @Override
   public Object invoke() {
      // Each call runs the factory again and returns a new reference, so results are never shared
      // between calls.
      return new AtomicReference<>(factory.invoke(this.input));
   }
}
