/*
 * Marker interface with no methods; ClickController casts the object it receives to AdRenderer to
 * reach the view listener and click callback.
 */
package app.ads2;

public interface ImpressionIntermediateCallback {
}
