/*
 * One-argument Kotlin function that treats its argument as a ListenerRegistry.Listener. It calls
 * onEvent with the stored wrapper's URL and request id plus the stored handler, then returns Unit.
 */
package app.ads2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ForEachListenerAction extends Lambda implements Function1 {
   public final DownloadWrapper eventInfo;
   public final p4.EventCallback handler;

   public ForEachListenerAction(DownloadWrapper eventInfo, p4.EventCallback handler) {
      super(1);
      this.eventInfo = eventInfo;
      this.handler = handler;
   }

   @Override
   public final Object invoke(Object listener) {
      // Any other argument type throws ClassCastException.
      ListenerRegistry.Listener eventListener = (ListenerRegistry.Listener) listener;
      eventListener.onEvent(this.eventInfo.getUrl(), this.eventInfo.getRequestId(), this.handler);
      return Unit.INSTANCE;
   }
}
