/*
 * Single-method callback given a request, event name, message and error.
 */
package app.ads2;

public interface EventHandler {
   void handle(AdRequest callback, String eventName, EventMessage message, AdError request);
}
