/*
 * Kotlin no-argument function that builds a new CacheConfig on each invoke, joining fixed numeric
 * limits with the cache setting read from the config source at that moment.
 */
package app.ads2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CacheConfigProvider extends Lambda implements Function0 {
   public final AdConfigSource config;

   public CacheConfigProvider(AdConfigSource config) {
      super(0);
      this.config = config;
   }

   @Override
   public final Object invoke() {
      return new CacheConfig(52428800L, 10, 10, 18000L, 18000L, 604800L, 3, this.config.getCacheSetting());
   }
}
