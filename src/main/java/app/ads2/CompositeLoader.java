package app.ads2;

import com.google.android.exoplayer2.source.SequenceableLoader;

import java.util.Objects;

import javax.inject.Provider;

/**
 * The loaders field is used as a SequenceableLoader array by the loading methods and as de.FirebasePerformanceModule by get(), so
 * one instance supports only one of the two.
 */
public class CompositeLoader implements SequenceableLoader, Provider {

   public Object loaders;

   public CompositeLoader(Object loaders) {
      this.loaders = loaders;
   }
   public CompositeLoader() {}


   /**
    * Advances loaders at the overall next position or at or before positionUs, repeating until a
    * pass makes no progress. Returns true if any pass did.
    */
   @Override
   public boolean continueLoading(long positionUs) {
      boolean succeeded = false;
      boolean continued;
      // keep loading while any loader made progress in the last pass
      do {
         long nextLoadPositionUs = this.getNextLoadPositionUs();
         if (nextLoadPositionUs == Long.MIN_VALUE) {
            return succeeded;
         }

         SequenceableLoader[] loaders = (SequenceableLoader[]) this.loaders;
         continued = false;
         for (SequenceableLoader loader : loaders) {
            long loaderNextLoadPositionUs = loader.getNextLoadPositionUs();
            if ((loaderNextLoadPositionUs == nextLoadPositionUs) || (loaderNextLoadPositionUs != Long.MIN_VALUE && loaderNextLoadPositionUs <= positionUs)) {
               continued |= loader.continueLoading(positionUs);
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
      sd.Provider<l8.TransportFactory> sharedPreferences = ((de.FirebasePerformanceModule) loaders).transportFactoryProvider;
      return Objects.requireNonNull(sharedPreferences, "Cannot return null from a non-@Nullable @Provides method");
   }

   /**
    * Takes the minimum over loaders that are not finished. For example, 500, MIN_VALUE and 200
    * give 200. All finished or no loaders gives MIN_VALUE.
    */
   @Override
   public long getBufferedPositionUs() {
      long positionUs = Long.MAX_VALUE;

      SequenceableLoader[] loaders = (SequenceableLoader[]) this.loaders;
      for ( SequenceableLoader loader : loaders) {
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

      SequenceableLoader[] loaders = (SequenceableLoader[]) this.loaders;

      for (  SequenceableLoader loader : loaders) {
         long nextLoadPositionUs = loader.getNextLoadPositionUs();

         if (nextLoadPositionUs != Long.MIN_VALUE) {
            positionUs = Math.min(positionUs, nextLoadPositionUs);
         }
      }

      return positionUs == Long.MAX_VALUE ? Long.MIN_VALUE : positionUs;
   }

   @Override
   public boolean isLoading() {
      SequenceableLoader[] loaders = (SequenceableLoader[]) this.loaders;

      for ( SequenceableLoader loader : loaders) {
         if (loader.isLoading()) {
            return true;
         }
      }
      return false;
   }

   @Override
   public void reevaluateBuffer(long positionUs) {
      SequenceableLoader[] loaders = (SequenceableLoader[]) this.loaders;

      for (  SequenceableLoader loader : loaders) {
         loader.reevaluateBuffer(positionUs);
      }
   }
}
