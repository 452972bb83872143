package app.ads2;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Each invoke runs the factory again on the stored input and wraps the result in a new
 * AtomicReference.
 */
public final class ReferenceProvider extends el.l_2 implements dl.a_2 {

   public final dl.l_2<AndroidComponent, AdConfig2> factory;


   public final AndroidComponent repeatReference;

   public ReferenceProvider(dl.l_2<? super AndroidComponent, ? extends AdConfig2> factory, AndroidComponent input) {
      super(0);
      this.factory = (dl.l_2<AndroidComponent, AdConfig2>) factory;
      this.repeatReference = input;
   }

   @Override
   public Object invoke() {
      return new AtomicReference<>(factory.invoke(this.repeatReference));
   }
}
