/*
 * Callback interface that receives a single text message.
 */
package app.ads2;

public interface MessageListener {
   void onMessage(String message);
}
