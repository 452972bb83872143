/*
 * Kotlin no-argument function that, on invoke, sends playback event code 9 to the bridge's
 * renderer and returns Unit. Any exception from that call is logged under the tag
 * NativeBridgeCommand, not thrown.
 */
package app.ads2;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BufferEndCommand extends Lambda implements Function0 {
   public final NativeBridge bridge;

   public BufferEndCommand(NativeBridge bridge) {
      super(0);
      this.bridge = bridge;
   }

   @Override
   public final Object invoke() {
      NativeBridge bridge = this.bridge;
      // A null bridge throws here, outside the try, so it is not logged.
      Objects.requireNonNull(bridge);

      try {
         ((AdRenderer)bridge.renderer).onPlaybackEvent(9);
      } catch (Exception e) {
         com.applovin.exoplayer2.logging.ErrorLogger.log("Invalid buffer end command: ", e, "NativeBridgeCommand");
      }

      return Unit.INSTANCE;
   }
}
