/*
 * Bridge implementation that only holds a fixed AdRenderer target.
 */
package app.ads2;

public final class TargetWrapper implements Bridge {
   public final AdRenderer target;

   public TargetWrapper(AdRenderer target) {
      this.target = target;
   }
}
