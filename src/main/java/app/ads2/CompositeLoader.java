package app.ads2;

import java.util.Objects;

/**
 * The loaders field is used as a da.i0_2 array by the loading methods and as de.a_2 by get(), so
 * one instance supports only one of the two.
 */
public class CompositeLoader implements da.i0_2, nk.a_2 {

   public Object loaders;

   public CompositeLoader(Object loaders) {
      this.loaders = loaders;
   }
   public CompositeLoader() {}


   /**
    * Advances loaders at the overall next position or at or before l, repeating until a pass makes
    * no progress. Returns true if any pass did.
    */
   @Override
   public boolean continueLoading(long l) {
      boolean succeeded = false;
      boolean continued;
      // keep loading while any loader made progress in the last pass
      do {
         long nextLoadPositionUs = this.getNextLoadPositionUs();
         if (nextLoadPositionUs == Long.MIN_VALUE) {
            return succeeded;
         }

         da.i0_2[] loaders = (da.i0_2[]) this.loaders;
         continued = false;
         for (da.i0_2 loader : loaders) {
            long loaderNextLoadPositionUs = loader.getNextLoadPositionUs();
            if ((loaderNextLoadPositionUs == nextLoadPositionUs) || (loaderNextLoadPositionUs != Long.MIN_VALUE && loaderNextLoadPositionUs <= l)) {
               continued |= loader.continueLoading(l);
            }
         }
         succeeded |= continued;
      } while (continued);

      return succeeded;
   }

   /**
    * Throws with this message when the held value is null.
    */
   @Override
   public Object get() {
      sd.b_2<l8.g_2> sharedPreferences = ((de.a_2) loaders).d;
      return Objects.requireNonNull(sharedPreferences, "Cannot return null from a non-@Nullable @Provides method");
   }

   /**
    * Takes the minimum over loaders that are not finished. For example, 500, MIN_VALUE and 200
    * give 200. All finished or no loaders gives MIN_VALUE.
    */
   @Override
   public long getBufferedPositionUs() {
      long positionUs = Long.MAX_VALUE;

      da.i0_2[] loaders = (da.i0_2[]) this.loaders;
      for ( da.i0_2 loader : loaders) {
         long bufferedPositionUs = loader.getBufferedPositionUs();

         if (bufferedPositionUs != Long.MIN_VALUE) {
            positionUs = Math.min(positionUs, bufferedPositionUs);
         }
      }

      return positionUs == Long.MAX_VALUE ? Long.MIN_VALUE : positionUs;
   }

   @Override
   public long getNextLoadPositionUs() {
      long positionUs = Long.MAX_VALUE;

      da.i0_2[] loaders = (da.i0_2[]) this.loaders;

      for (  da.i0_2 loader : loaders) {
         long nextLoadPositionUs = loader.getNextLoadPositionUs();

         if (nextLoadPositionUs != Long.MIN_VALUE) {
            positionUs = Math.min(positionUs, nextLoadPositionUs);
         }
      }

      return positionUs == Long.MAX_VALUE ? Long.MIN_VALUE : positionUs;
   }

   @Override
   public boolean isLoading() {
      da.i0_2[] loaders = (da.i0_2[]) this.loaders;

      for ( da.i0_2 loader : loaders) {
         if (loader.isLoading()) {
            return true;
         }
      }
      return false;
   }

   @Override
   public void reevaluateBuffer(long positionUs) {
      da.i0_2[] loaders = (da.i0_2[]) this.loaders;

      for (  da.i0_2 loader : loaders) {
         loader.reevaluateBuffer(positionUs);
      }
   }
}
