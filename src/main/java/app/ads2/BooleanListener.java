/*
 * Callback interface that receives a boolean value through onChanged.
 */
package app.ads2;

public interface BooleanListener {
   void onChanged(boolean value);
}
